/*
 * Application class that sets up process-wide services at startup and offers static helpers used
 * across the app. onCreate stores the application context in a static field, and most helpers read
 * resources through it, so they depend on onCreate having run. onCreate then chooses a disc cache
 * folder, replaces the default typefaces and sets up the analytics tracker and preference
 * listener. It also starts the wallpaper manifest download, sends a next-artwork command to
 * ArtSource, opens the icon database unless this is a first start, configures the image loader and
 * launches the icon task. The other static methods measure or delete the theme's storage folders
 * and caches.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.d.a.a.q;
import com.g.a.a.a.a.b;
import com.g.a.b.e_2;
import com.g.a.b.f_2;
import com.g.a.b.g_2;
import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconDatabase;
import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconTask;
import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconTaskHolder;
import com.go.launcherex.theme.kxnt.glasklart.muzei.ArtSource;
import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;
import com.go.launcherex.theme.kxnt.glasklart.util.FirstRunUtil;
import com.go.launcherex.theme.kxnt.glasklart.util.FontSetup;
import com.google.a.a.a.ai;
import com.google.a.a.a.aj;
import com.google.a.a.a.ak;
import com.google.a.a.a.ap;
import com.google.a.a.a.ay;
import com.google.a.a.a.r;

import java.io.File;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

public class ThemeApp extends Application {
    /**
     * Obtained once when the class loads; getImageLoader returns it, and onCreate configures it.
     */
    protected static f_2 imageLoader = f_2.a();
	/**
	 * Assigned in onCreate. Static helpers that call getResources on it throw a
	 * NullPointerException if they are used before onCreate.
	 */
	private static Context context;
    /**
     * Holds the disc cache folder chosen in onCreate: the external theme cache folder when usable,
     * otherwise the internal cache directory.
     */
    private File cacheDir;
    private final String logTag = "ThemeApp";
    private static final ap logLevel = ap.INFO;
    /**
     * Created in onCreate and shared through getTracker, which returns null before that.
     */
    private static ay tracker;  
    private static ThemeApp instance;
    /** Preferences hold their listeners only weakly, so the app keeps this one alive. */
    private PreferenceChangeListener preferenceListener;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;
        // The locals cacheDir and context shadow the fields of the same names; the cacheDir field
        // is assigned only once the fallback below has been decided.
        File cacheDir = null;
        Context context = ThemeApp.context;
        // Joins three string resources with slashes. For example, folder names "A", "B" and
        // "cache" give "A/B/cache", which is later resolved under external storage.
        String themelocation = context.getResources().getString( R.string.main_external_storage_folder)
                + "/" + context.getResources().getString(R.string.theme_external_storage_folder);
        String cacheDirPath = themelocation + "/" + context.getResources().getString(R.string.cache_external_storage_folder);
        // External storage is used only when it is mounted and com.g.a.c.h.a(context) returns
        // true; otherwise cacheDir stays null at this point.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && com.g.a.c.h.a(context)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), cacheDirPath);
        }
        // Check whether the above path failed
        if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {
            cacheDir = context.getCacheDir();
        }
        this.cacheDir = cacheDir;

    	// setup fonts
        FontSetup.setDefaultFont(this, "DEFAULT", "Roboto-Light.ttf");
        // Four of the styles map to the light font file, while DEFAULT_BOLD maps to the regular
        // one.
        FontSetup.setDefaultFont(this, "DEFAULT_BOLD", "Roboto-Regular.ttf");
        FontSetup.setDefaultFont(this, "MONOSPACE", "Roboto-Light.ttf");
        FontSetup.setDefaultFont(this, "SANS_SERIF", "Roboto-Light.ttf");
        FontSetup.setDefaultFont(this, "SERIF", "Roboto-Light.ttf");

    	// setup google analytics
        ak analytics = ak.a(this);
        tracker = analytics.a("UA-00000000-0", "UA-00000000-0");
        r.a().d();
        analytics.d.a(logLevel);
        ai.a().a(aj.SET_DRY_RUN);        
        // The stored trackingPreference value is not read here; only later changes reach
        // PreferenceChangeListener, which is held in a field for as long as the app lives.
        analytics.a = false;
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        preferenceListener = new PreferenceChangeListener(this);
        defaultPrefs.registerOnSharedPreferenceChangeListener(preferenceListener);
        // Runs on every process start. The request completes asynchronously, so
        // WallpaperHolder.list may not yet hold the fetched list when the first screen appears.
        fetchWallpaperManifest();
        
        boolean appFirstStart = AppPrefs.isFirstStart(context);

        // send a command to the Muzei art source
        Intent muzeiIntent = new Intent(this, ArtSource.class);
        // The command is delivered as a service start intent carrying the next-artwork command id,
        // so ArtSource receives it once each time the process starts.
        muzeiIntent.setAction("com.google.android.apps.muzei.api.action.HANDLE_COMMAND");
        muzeiIntent.putExtra("com.google.android.apps.muzei.api.extra.COMMAND_ID", ArtSource.BUILTIN_COMMAND_ID_NEXT_ARTWORK);
        startService(muzeiIntent);
        
        // When AppPrefs.isFirstStart reports a first start, the database is left unopened;
        // otherwise getDatabase opens it now.
        if (!appFirstStart) {
            getDatabase();
        }
        // This block runs only when imageLoader.b() is false, and its final step passes the
        // finished configuration to imageLoader.a.
        if (!imageLoader.b()) {     	
            e_2 loaderOptions = new e_2();
            loaderOptions.g = true;
            loaderOptions.h = true;
            loaderOptions.i = true;
            e_2 imageOptions = loaderOptions
                    .a(Bitmap.Config.ARGB_8888);
            imageOptions.b = R.drawable.app_ic_wallpaper_item_image;
            // The same placeholder drawable is assigned to both b and c of the display options.
            imageOptions.c = R.drawable.app_ic_wallpaper_item_image;

            // configure the image loader with a disc cache in the theme folder
            com.g.a.b.i configuration = new com.g.a.b.i(context);
            if (configuration.c != null || configuration.d != null) {
                com.lantemex.lib.utils.Logger.warn("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            configuration.g = 3;
            if (configuration.c != null || configuration.d != null) {
                com.lantemex.lib.utils.Logger.warn("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            // Both g and h_3 are set to 3 before the default step below builds the executors from
            // them.
            configuration.h_3 = 3;
            // The disc cache is rooted at the folder chosen above, whether external or internal.
            b discCache = new b(cacheDir);
            if (configuration.l > 0L || configuration.m > 0) {
                com.lantemex.lib.utils.Logger.warn("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
            }
            if (configuration.p != null) {
                com.lantemex.lib.utils.Logger.warn("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            configuration.o = discCache;
            com.g.a.a.a.b.b fileNameGenerator = new com.g.a.a.a.b.b();
            if (configuration.o != null) {
                com.lantemex.lib.utils.Logger.warn("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            configuration.p = fileNameGenerator;
            int processingType = com.g.a.b.a.h.a;
            if (configuration.c != null || configuration.d != null) {
                com.lantemex.lib.utils.Logger.warn("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            configuration.j = processingType;
            // Because s is set from imageOptions here, the default branch for s at the end is
            // skipped, and these options stay in effect.
            configuration.s = imageOptions.a();
            // The executors c and d are built from g, h_3 and j only while they are still null. A
            // preset executor instead sets flag e or f to true.
            if (configuration.c == null) {
                configuration.c = com.g.a.b.a_2.a(configuration.g, configuration.h_3, configuration.j);
            } else {
                configuration.e = true;
            }
            if (configuration.d == null) {
                configuration.d = com.g.a.b.a_2.a(configuration.g, configuration.h_3, configuration.j);
            } else {
                configuration.f = true;
            }
            // o was assigned above, so this default branch is skipped in this setup.
            if (configuration.o == null) {
                if (configuration.p == null) {
                    configuration.p = new com.g.a.a.a.b.b();
                }
                configuration.o = com.g.a.b.a_2.a(configuration.b, configuration.p, configuration.l, configuration.m);
            }
            if (configuration.n == null) {
                int memoryCacheSize = configuration.k;
                // A zero k means one eighth of the VM's maximum heap. For example, a 256 MB limit
                // gives a size of 33554432 bytes, which is 32 MB.
                int size = memoryCacheSize == 0 ? (int) (Runtime.getRuntime().maxMemory() / 8L) : memoryCacheSize;
                configuration.n = new com.g.a.a.b.a.b(size);
            }
            if (configuration.i) {
                configuration.n = new com.g.a.a.b.a.a_2(configuration.n, new com.g.a.c.g());
            }
            if (configuration.q == null) {
                configuration.q = new com.g.a.b.d.a_2(configuration.b);
            }
            if (configuration.r == null) {
                configuration.r = new com.g.a.b.b.a_2(configuration.t);
            }
            if (configuration.s == null) {
                configuration.s = new e_2().a();
            }
            imageLoader.a(new g_2(configuration, (byte) 0));
        }

    	// Each start installs a new IconTaskHolder as IconTask.currentTask and assigns its context
    	// before execute is called.
    	IconTask.currentTask = new IconTaskHolder();
    	IconTask.currentTask.context = context;
        IconTask.currentTask.execute();
    }

	public static f_2 getImageLoader() {
		return imageLoader;
	}
    
    /**
     * Fetches the wallpaper manifest asynchronously; WallpaperJsonHandler stores the parsed result
     * in WallpaperHolder.list.
     */
    public static void fetchWallpaperManifest() {
    	// Reads the URL from a string resource through the static context, so this must not be
    	// called before onCreate.
    	String manifestUrl = context.getResources().getString(R.string.config_wallpaper_manifest_url_xxhdpi);
		// start asynchronous http client
		com.d.a.a.b client = new com.d.a.a.b();
		com.d.a.a.r rh = new WallpaperJsonHandler();
		DefaultHttpClient httpClient = client.a;
		HttpContext httpContext = client.b;
        boolean isUrlEncodingEnabled = client.e;
        String url;
        // A null URL stays null. Otherwise, when URL encoding is on, only spaces are replaced: "a
        // b.json" becomes "a%20b.json".
        if (manifestUrl == null) {
            url = null;
        } else {
            url = isUrlEncodingEnabled ? manifestUrl.replace(" ", "%20") : manifestUrl;
        }
        final HttpUriRequest request = new HttpGet(url);
        // A handler whose a() returns true is rejected with an IllegalArgumentException before any
        // request is queued.
        if (rh.a()) {
            throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
        } else {
            // The handler receives the request headers and URI before the task is submitted to
            // client.c.
            rh.a(request.getAllHeaders());
            rh.a(request.getURI());
            com.d.a.a.g task = new com.d.a.a.g(httpClient, httpContext, request, rh);
            client.c.submit(task);
            new q(task);
        }  	
    }
    
    public static SQLiteDatabase getDatabase() {
        // Each call asks the IconDatabase singleton for the stored context for a readable handle
        // again.
        return IconDatabase.getInstance(context).getReadableDatabase();
    }
    
    public static Context getContext() {
        return context;
    }

    /**
     * The running application, set first in onCreate.
     */
    public static ThemeApp getInstance() {
        return instance;
    }

    /**
     * On a first start onCreate leaves the icon database closed; this opens (creates) it.
     */
    public void prepareFirstRun() {
        getDatabase();
    }

    /**
     * Marks the first run as done, so the changelog shows only once and later starts open the
     * icon database in onCreate.
     */
    public void completeFirstRun() {
        // Writes run state 1 to the preferences file named by the theme_title string, not to the
        // default preferences used for tracking. commit writes synchronously.
        getSharedPreferences(getString(R.string.theme_title), MODE_PRIVATE).edit()
                .putInt(FirstRunUtil.KEY_RUN_STATE, 1).commit();
    }
    
    public static ay getTracker() {
        return tracker;
    } 
    
    public static long getAppDirSize() {
    	// Adds up File.length of the direct entries in the wallpaper and icon request folders
    	// without descending into subfolders.
    	long wallFolderSize = 0;
    	long iconFolderSize = 0;
        File wallFolder = new File(Environment.getExternalStorageDirectory(),
                context.getResources().getString(R.string.main_external_storage_folder)
                + "/" + context.getResources().getString(R.string.theme_external_storage_folder)
                + "/" + context.getResources().getString(R.string.wallpaper_external_storage_folder));
        
        File iconFolder = new File(Environment.getExternalStorageDirectory(),
                context.getResources().getString(R.string.main_external_storage_folder)
                + "/" + context.getResources().getString(R.string.theme_external_storage_folder)
                + "/" + context.getResources().getString(R.string.iconrequest_external_storage_folder));
        
        File[] files = wallFolder.listFiles();
        // listFiles returns null when a folder is absent or unreadable, and such a folder
        // contributes 0.
        if (files != null) {
        	for (File file : files) {
        		wallFolderSize += file.length();
        	}
        }
        
        File[] iconFiles = iconFolder.listFiles();
        if (iconFiles != null) {
        	for (File file : iconFiles) {
        		iconFolderSize += file.length();
        	}
        }
    	return wallFolderSize + iconFolderSize;
    }
    
    public static void clearAppDir() {
        // Deletes the wallpaper and icon request folders along with everything in them. If an
        // exception occurs, it is passed to com.c.a.d.a and any deletion still pending is skipped.
        try {
            File downloadFolder = new File(Environment.getExternalStorageDirectory(),
                    context.getResources().getString(R.string.main_external_storage_folder)
                    + "/" + context.getResources().getString(R.string.theme_external_storage_folder)
                    + "/" + context.getResources().getString(R.string.wallpaper_external_storage_folder));
            if (downloadFolder.isDirectory()) {
            	deleteRecursive(downloadFolder);
            }
            
            File iconRequestFolder = new File(Environment.getExternalStorageDirectory(),
                    context.getResources().getString(R.string.main_external_storage_folder)
                    + "/" + context.getResources().getString(R.string.theme_external_storage_folder)
                    + "/" + context.getResources().getString(R.string.iconrequest_external_storage_folder));
            if (iconRequestFolder.isDirectory()) {
            	deleteRecursive(iconRequestFolder);
            }
        } catch (Exception e) {
            com.c.a.d.a(e);
        }
    }

    public static void clearCache(Context context) {
        // Uses the passed context, not the static one, for the internal cache directory and for
        // resources. Both cache folders are removed themselves, not just emptied.
        try {
            File localCacheDir = context.getCacheDir();
            if (localCacheDir != null && localCacheDir.isDirectory()) {
            	deleteRecursive(localCacheDir);
            }
            
            File externalCacheLoc = new File(Environment.getExternalStorageDirectory(),
                    context.getResources().getString(R.string.main_external_storage_folder)
                    + "/" + context.getResources().getString(R.string.theme_external_storage_folder)
                    + "/" + context.getResources().getString(R.string.cache_external_storage_folder));
            if (externalCacheLoc.isDirectory()) {
            	deleteRecursive(externalCacheLoc);
            }
            
        } catch (Exception e) {
            com.c.a.d.a(e);
        }
        // The loader's d and e are called only when f_2.a().b() is true, and this happens even if
        // the file deletion above failed.
        if (f_2.a().b()) {
            f_2.a().d();
            f_2.a().e();
        }
    }
    
    public static long getCacheSize() {
    	// Adds up File.length of the direct entries in the internal cache directory and the
    	// external theme cache folder; a missing external folder adds 0.
    	long dataSize = 0;
    	long externalSize = 0;
    	
    	File[] files = context.getCacheDir().listFiles();
        for (File file : files) {
        	dataSize += file.length();
        }
        File externalCacheLoc = new File(Environment.getExternalStorageDirectory(),
                context.getResources().getString(R.string.main_external_storage_folder)
                + "/" + context.getResources().getString(R.string.theme_external_storage_folder)
                + "/" + context.getResources().getString(R.string.cache_external_storage_folder));
        File[] externalFiles = externalCacheLoc.listFiles();

        if (externalFiles !=null) {
	        for (File file : externalFiles) {
	        	externalSize += file.length();
	        }
        }
    	return dataSize + externalSize;
    }
    
    /**
     * Deletes depth-first, because File.delete removes only empty directories. The first child
     * that fails stops the walk and returns false, leaving that directory and its remaining
     * children in place. For a folder holding one file, the file is deleted first, then the
     * folder, and the result is true only when the top item itself is removed.
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
    	boolean del = false;
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
        	for (String child : fileOrDirectory.list()) {
            	boolean delSuc = deleteRecursive(new File(fileOrDirectory, child));
            	if (!delSuc) {
            		return del;
            	}
            }
        }
        del = fileOrDirectory.delete();
        return del;
    }
}
