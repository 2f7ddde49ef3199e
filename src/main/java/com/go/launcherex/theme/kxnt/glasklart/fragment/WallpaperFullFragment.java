/*
 * Shows one Wallpaper, read from the fragment arguments, in a PhotoView, and backs the Save, Apply
 * and Exit menu items. c(Bundle) sends the URL both to ThemeApp's image loader and to ah.a(D) with
 * an ImageLoadAction. That second request ends in WallpaperLoadTarget, which fills originalBitmap,
 * scaledBitmap, scaledWidth and scaledHeight here. State is shared with other classes through the
 * static NavDrawerActivity toolbar and the ThemeFlags wallpaper-open flag, which is set on load
 * and cleared by Exit or the no-connection dialog. activity and hostCallbacks are set only in
 * a(Activity), and a(Bundle), c(Bundle) and the menu read activity without a check, so a(Activity)
 * must run first.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.a.a.g;
import com.a.a.v;
import com.c.a.d;
import com.g.a.b.d_2;
import com.g.a.b.e.b;
import com.g.a.b.e_2;
import com.g.a.b.f_2;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.NetworkCheck;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.ScaleMode;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.Wallpaper;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;
import com.go.launcherex.theme.kxnt.glasklart.util.state.ThemeFlags;
import com.j.a.ah;
import com.j.a.bf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.co.senab.photoview.PhotoView;

/**
 * WallpaperFullFragment
 * Displays the chosen wallpaper in its entirety, and offers the user various options regarding the wallpaper.
 *
 * 1 - Lets the user save the wallpaper to their storage.
 * 2 - Lets the user apply the wallpaper to their device.
 * 3 - Lets the user leave the full view.
 */
public class WallpaperFullFragment extends Fragment {

    /**
     * Built once in a(Bundle), with the placeholder drawable for empty or failed loads; the loads
     * in c(Bundle) pass no options.
     */
    private d_2 displayOptions;
    /**
     * Set to a WallpaperLoadTarget in the constructor. ImageLoadAction throws
     * IllegalArgumentException if this is null when it runs.
     */
    bf loadTarget;

    public WallpaperFullFragment() {
        this.loadTarget = new WallpaperLoadTarget(this);
    }

    /**
     * Read from the wallpaper_fragment_data argument in c(Bundle) and written back under the same
     * key in d(Bundle); its name and url drive the title, the loads and the save file.
     */
    Wallpaper wallpaper;
    public PhotoView photoView;
    /**
     * Set from the action bar in a(Bundle) and then overwritten from the shared toolbar in
     * c(Bundle). Exit and the no-connection dialog restore the toolbar title from it.
     */
    public CharSequence previousTitle;
    /**
     * The attached activity cast in a(Activity), which throws ClassCastException if the activity
     * does not implement WallpaperHostCallbacks; a() sets it back to null.
     */
    WallpaperHostCallbacks hostCallbacks;
    /**
     * These four fields are written by WallpaperLoadTarget.a(Bitmap): the size pair chosen for the
     * screen, and either the scaleAndCrop result or the same object as originalBitmap.
     */
    Bitmap scaledBitmap;
    Bitmap originalBitmap;
    int scaledWidth;
    int scaledHeight;
    Activity activity;
    /**
     * Path on external storage, joined with "/" from three string resources in a(Bundle); Save
     * creates it when absent.
     */
    File saveFolder;

    @Override
    public final void c() {
        super.c();
        // Gives the tracker the builder result of aq.b() with &cd set to wallpaperfull.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b()
                .a("&cd", "wallpaperfull")
                .a());
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        k();
        j();
        File root = Environment.getExternalStorageDirectory();
        // The folder is only described here; nothing is created until Save runs.
        saveFolder = new File(root, f().getString(R.string.main_external_storage_folder)
                + "/"
                + f().getString(R.string.theme_external_storage_folder)
                + "/"
                + f().getString(R.string.wallpaper_external_storage_folder));
        ActionBar bar = activity.getActionBar();
        // getActionBar returns null when the activity has no action bar, leaving previousTitle for
        // c(Bundle) to fill.
        if (bar != null) {
            previousTitle = bar.getTitle();
        }
        // Flags g, h and i are set before the bitmap config, and the same drawable fills fields b
        // and c.
        e_2 dispOps = new e_2();
        dispOps.g = true;
        dispOps.h = true;
        dispOps.i = true;
        dispOps = dispOps.a(Bitmap.Config.ARGB_8888);
        dispOps.b = R.drawable.app_ic_wallpaper_item_image;
        dispOps.c = R.drawable.app_ic_wallpaper_item_image;
        displayOptions = dispOps.a();
    }

    @Override
    public final void a() {
        super.a();
        // After this, ImageLoadAction's null check skips onLoadFinished.
        hostCallbacks = null;
    }

    @Override
    public final void a(Activity activity) {
        super.a(activity);
        this.activity = activity;
        hostCallbacks = (WallpaperHostCallbacks) activity;
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wallpaper_full, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Looked up through the activity, not a view of this fragment, so R.id.wp_image must
        // already be in the activity's hierarchy when this runs.
        photoView = (PhotoView) activity.findViewById(R.id.wp_image);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ThemeFlags.setWallpaperOpen(true);
        // The key matches the one d(Bundle) writes into outState.
        Bundle args = r;
        if (args != null) {
            wallpaper = (Wallpaper)
                    args.getSerializable("wallpaper_fragment_data");
        }
        previousTitle = NavDrawerActivity.toolbar.getTitle();
        NavDrawerActivity.toolbar.setTitle(wallpaper.name);
        assert wallpaper != null;
        // NetworkCheck.isConnected chooses the branch. In the dialog, theme mode 0 selects v.a and
        // any other mode selects v.b.
        if (!NetworkCheck.isConnected(D)) {
            new g(D)
                    .a(a(R.string.noconnection))
                    .b(a(R.string.noconnection_msg))
                    .c("Okay")
                    .a(f().getColor(R.color.theme))
                    .a(new NoInternetDialogListener(this))
                    .b(((ThemePrefs
                            .getThemeMode(D) == 0) ? v.a : v.b)).d()
                    .show();
        } else {
            if (hostCallbacks != null) {
                // Paired with onLoadFinished, which ImageLoadAction calls only in this branch.
                hostCallbacks.onLoadStarted();
            }
            // Two loads of one URL: the loader below gets photoView wrapped in b, and ah.a(D) gets
            // photoView plus the ImageLoadAction that re-requests the image for loadTarget.
            f_2 imageLoader = ThemeApp.getImageLoader();
            String imageUri = wallpaper.url;
            b imageAware = new b(photoView);
            imageLoader.a(imageUri, imageAware, null, null, null);
            ah.a(D)
                    .a(wallpaper.url)
                    .a(photoView, new ImageLoadAction(this));
        }
    }

    @Override
    public final void d(Bundle outState) {
        // Only the wallpaper is saved: a full-size bitmap would not fit in the saved state.
        outState.putSerializable("wallpaper_fragment_data", wallpaper);
        super.d(outState);
    }

    @Override
    public final void a(Menu menu) {
        // Cleared first so that only these three always-visible items show. The handler matches
        // them by title, so any title change here must be made there too.
        menu.clear();
        menu.add(1, 1, 1, "Save")
                .setIcon(R.drawable.app_ic_menu_save)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(2, 2, 2, "Apply")
                .setIcon(R.drawable.app_ic_menu_set_as)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(3, 3, 3, "Exit")
                .setIcon(R.drawable.app_ic_menu_exit)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public final boolean a(MenuItem item) {
        // Titles, not ids, select the branch; handled items return true, and anything else goes to
        // the superclass.
        if (item.getTitle().equals("Save")) {
            // The mkdirs result is ignored; a folder that could not be made shows up as an
            // IOException when the output file is opened.
            if (!saveFolder.exists()) {
                //noinspection ResultOfMethodCallIgnored
                saveFolder.mkdirs();
            }
            // An existing file of the same name is deleted, so each save replaces it.
            final File saveFile = new File(saveFolder, wallpaper.name + ".png");
            if (saveFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                saveFile.delete();
            }
            // The image may have to be fetched from its URL, so the copy runs off the UI thread
            // and the toasts are posted back to it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        f_2 imageLoader = ThemeApp.getImageLoader();
                        imageLoader.c();
                        File localFile;
                        InputStream inputStream;
                        // A File the loader holds for this URL is read when it exists; otherwise a
                        // stream for the URL is opened through com.g.a.b.d.a_2.
                        localFile = imageLoader.b.o.a(wallpaper.url);
                        if (localFile != null && localFile.exists()) {
                            inputStream = new FileInputStream(localFile);
                        } else {
                            inputStream = new com.g.a.b.d.a_2(D).a(wallpaper.url, null);
                        }
                        // The nested finally blocks close the output stream and then the input
                        // stream even when the copy throws. A null input stream skips the copy and
                        // the success toast but still reaches the media broadcast.
                        try {
                            if (inputStream != null) {
                                OutputStream os = new FileOutputStream(saveFile);
                                try {
                                    com.g.a.c.c.a(inputStream, os, null, 32 * 1024);
                                    showToast("Wallpaper Saved To, " + saveFile.toString() + "!");
                                } finally {
                                    os.close();
                                }
                            }
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                    } catch (IOException e) {
                        // Both failure cases log, pass the exception to d.a, show the failure
                        // toast and return before any media broadcast.
                        e.printStackTrace();
                        d.a(e);
                        showToast("Something Went Wrong, Please Try Again!");
                        return;
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                        d.a(npe);
                        showToast("Something Went Wrong, Please Try Again!");
                        return;
                    }
                    // Up to API 18 a media-mounted broadcast makes the gallery rescan. From API 19 a
                    // scan-file request is sent for the saved file instead.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + saveFolder.toString())));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveFile.toString())));
                    }
                }
            }).start();
        } else if (item.getTitle().equals("Apply")) {
            // Apply hands the work to SaveImagesTask with this fragment.
            new SaveImagesTask(this).execute();
        } else if (item.getTitle().equals("Exit")) {
            // Exit reverses c(Bundle)'s toolbar and flag changes: C.c() first, then title,
            // actionbar_bg colour, the a_2 object's a() and b(), a menu refresh and the flag.
            C.c();
            NavDrawerActivity.toolbar.setTitle(previousTitle);
            NavDrawerActivity.toolbar.setBackgroundColor(f().getColor(R.color.actionbar_bg));
            com.h.a.a_2 tintManager = new com.h.a.a_2(D);
            tintManager.a();
            tintManager.b();
            activity.invalidateOptionsMenu();
            ThemeFlags.setWallpaperOpen(false);
        } else return super.a(item);
        return true;
    }

    /** Shows the text as a long toast on the UI thread. */
    private void showToast(final String text) {
        // Save calls this from its worker thread, so the toast is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Resizes the bitmap, keeping its aspect ratio, until it is at least maxWidth wide and
     * maxHeight tall, then cuts out the centre at maxWidth by maxHeight. Example: 1000x500 to
     * 2000x1200 first grows 100% to 2000x1000. That is short of 1200, so it grows by a further
     * 200/500 = 40%, which is 140% in all, to 2400x1200. The crop then starts at x = (2400-2000)/2
     * = 200 and returns 2000x1200. A source larger than the target gives a negative percentage and
     * shrinks.
     */
    static Bitmap scaleAndCrop(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Percentage the bitmap must grow by to reach the target width
        float diffWidth = (float) (maxWidth - width) / width * 100.0f;
        float xHeight = height * diffWidth / 100.0f + height;
        float modWidth = maxWidth;
        // Only when the width-matched height falls short is the percentage raised, by the height
        // shortfall as a share of the original height. Width and height both use the new
        // percentage, so they grow together.
        if (xHeight < maxHeight) {
            float diffHeight = (maxHeight - xHeight) / height * 100.0f + diffWidth;
            xHeight = height + height * diffHeight / 100.0f;
            modWidth = diffHeight * width / 100.0f + width;
        }
        // Rounded, so that float error just below the target does not skip the final crop.
        height = Math.round(xHeight);
        width = Math.round(modWidth);
        int scaleType = ScaleMode.mode;
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        Rect srcRect;
        Rect dstRect;
        // ScaleMode.mode is read on each call. In CROP mode the centred part of the source with
        // the target's aspect ratio is drawn; in any other mode the whole source is stretched into
        // dstRect.
        if (scaleType == ScaleMode.CROP) {
            float dstAspectRatio = (float) width / height;
            if ((float) srcWidth / srcHeight > dstAspectRatio) {
                // The source is wider than the target ratio, so equal margins are trimmed left and
                // right; otherwise top and bottom are trimmed below.
                int newSrcWidth = (int) (srcHeight * dstAspectRatio);
                int paddingX = (srcWidth - newSrcWidth) / 2;
                srcRect = new Rect(paddingX, 0, newSrcWidth + paddingX, srcHeight);
            } else {
                int newSrcHeight = (int) (srcWidth / dstAspectRatio);
                int paddingY = (srcHeight - newSrcHeight) / 2;
                srcRect = new Rect(0, paddingY, srcWidth, newSrcHeight + paddingY);
            }
        } else {
            srcRect = new Rect(0, 0, srcWidth, srcHeight);
        }
        dstRect = new Rect(0, 0, width, height);
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(bitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        // The centre crop runs only when the height reached maxHeight; rounding below it returns
        // the scaled bitmap as is. With an odd excess, the integer halving leaves the extra pixel
        // on the right or bottom.
        if (scaledBitmap.getHeight() >= maxHeight) {
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, (scaledBitmap.getWidth() - maxWidth) / 2, (scaledBitmap.getHeight() - maxHeight) / 2, maxWidth, maxHeight);
        }
        return scaledBitmap;
    }

    @Override
    public final void o() {
        super.o();
        // Each time this runs, the activity's options menu is rebuilt.
        activity.invalidateOptionsMenu();
    }
}
