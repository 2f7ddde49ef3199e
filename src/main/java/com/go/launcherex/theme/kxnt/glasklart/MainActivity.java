/*
 * Main screen of the theme app, built on a navigation-drawer base activity. createConfig builds
 * the drawer entries with ids 101 to 106 and 201, 204 and 205, and selectItem maps each chosen id
 * to a fragment or an external intent. Every intent the activity receives, at creation or later,
 * goes through handleIntent, which sends search-result views, set-wallpaper requests and launcher
 * icon-pick actions to the matching screen. The static fields selectedWallpaper, currentActivity
 * and handler2 are shared beyond this instance, and selectedWallpaper is also carried across
 * recreation in the saved state. Fragment callbacks drive the crop dialog, the crop activity and
 * the wallpaper it sets, the icon-request email, and a progress dialog shown by onLoadStarted and
 * dismissed by onLoadFinished.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.v;
import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconApplier;
import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconTask;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.NetworkCheck;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.RetryFragment;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperData;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperSize;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperHolder;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.crop.CropImageActivity;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.crop.CropRequest;
import com.go.launcherex.theme.kxnt.glasklart.dialog.CropDialog;
import com.go.launcherex.theme.kxnt.glasklart.dialog.IconGridLoader;
import com.go.launcherex.theme.kxnt.glasklart.dialog.IconNameDialog;
import com.go.launcherex.theme.kxnt.glasklart.dialog.IconRequestDialog;
import com.go.launcherex.theme.kxnt.glasklart.fragment.AboutFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.ApplyFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.ContactFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.HelpFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.HomeFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.IconRequestCallbacks;
import com.go.launcherex.theme.kxnt.glasklart.fragment.IconRequestFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.IconsFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.SettingsFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.WallpaperHostCallbacks;
import com.go.launcherex.theme.kxnt.glasklart.fragment.WallpaperListFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerAdapter;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerConfig;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavItem;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavHeaderItem;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavMenuItem;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavMenuSecondaryItem;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavMenuSection;
import com.go.launcherex.theme.kxnt.glasklart.fragment.icons.IconFlags;
import com.go.launcherex.theme.kxnt.glasklart.fragment.icons.LegacyFlags;
import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;
import com.go.launcherex.theme.kxnt.glasklart.util.FirstRunUtil;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;
import com.go.launcherex.theme.kxnt.glasklart.util.state.ThemeFlags;
import com.google.a.a.a.aq;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the icon-request and wallpaper-host callbacks, so the fragments it shows can reach
 * the dialog, crop and email steps below through this activity.
 */
public class MainActivity extends NavDrawerActivity implements IconRequestCallbacks,
        WallpaperHostCallbacks {
    /**
     * Fetched once when the instance is built and then reused by every fragment switch, dialog
     * lookup and back step in this class.
     */
    FragmentManager fm = getSupportFragmentManager();
    private final String tag = MainActivity.class.getSimpleName();
    /**
     * Set in onCreate to the most recently created instance, so code outside this class can reach
     * it.
     */
    public static Activity currentActivity;
    // state save keys
    private final String listCacheKey = "list_cache";
    /**
     * Static, so it is shared across instances; it is set to the first wallpaper group whenever
     * the wallpaper list opens, written to the saved state under listCacheKey and read back in
     * onCreate.
     */
    public static WallpaperData selectedWallpaper;
    /**
     * Points at WallpaperHolder.list each time the wallpaper list is opened.
     */
    public ArrayList wallpapers;
    /**
     * Created in onCreate on the thread that runs onCreate, and handed out through getHandler.
     */
    public static Handler handler2;
    /**
     * Created by onLoadStarted and dismissed by onLoadFinished, so the two calls must come in that
     * order.
     */
    private ProgressDialog pd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate, so it is already set when the base class
        // runs its own creation; onResume applies it again.
        ThemePrefs.applyTheme(this);
        super.onCreate(savedInstanceState);
        com.c.a.d.a(this);
        MainActivity.currentActivity = this;
        handler2 = new Handler();
        AppPrefs.load(this);

        // On a fresh start the home screen and drawer row 1 are set up; on a recreation only the
        // saved wallpaper comes back, and the fragment manager keeps whatever screen was showing.
        if (savedInstanceState == null) {
            fm.a().b(new HomeFragment(), "home").c();
            // Row 1 is the Home entry, because row 0 of the drawer list is the header.
            drawerList.setItemChecked(1, true);
            // if first run
            if (FirstRunUtil.getRunState(this, getSharedPreferences(
                    getResources().getString(R.string.theme_title), MODE_PRIVATE)) == 0) {
                // prepareFirstRun and completeFirstRun run back to back, before the changelog
                // dialog is built.
                ThemeApp.getInstance().prepareFirstRun();
                ThemeApp.getInstance().completeFirstRun();
                // The changelog dialog is built from the dialog_changelog layout and styled by
                // getThemeStyle; the web view and icon grid below are looked up inside its view.
                c changelog = new com.a.a.g(this)
                .a()
                .a(R.layout.dialog_changelog, false)
                .b()
                .b(getThemeStyle())
                .d();
                WebView view = (WebView) changelog.a()
                        .findViewById(R.id.webview);
                // Theme mode 0 takes the light background and light page; any other mode takes the
                // dark pair, so the page matches the dialog style that getThemeStyle picks.
                if (ThemePrefs.getThemeMode(this) == 0) {
                    view.setBackgroundColor(getResources().getColor(
                            R.color.background_floating_material_light));
                    view.loadUrl("file:///android_asset/changelog_light.html");
                } else {
                    view.setBackgroundColor(getResources().getColor(
                            R.color.background_floating_material_dark));
                    view.loadUrl("file:///android_asset/changelog_dark.html");
                }
                GridView gridView = (GridView) changelog.a()
                        .findViewById(R.id.icon_grid);
                // The column count comes from a resource so it can vary by screen; a width of 96
                // pixels with stretch mode lets each column widen to fill the row.
                gridView.setNumColumns(getResources().getInteger(
                        R.integer.column_count_icon_dialog));
                gridView.setColumnWidth(96);
                gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                IconGridLoader iconGridLoader = new IconGridLoader(gridView);
                // The activity is assigned before execute, so it is already in place when the
                // loader starts.
                iconGridLoader.activity = this;
                iconGridLoader.execute();
                changelog.show();
            }
        } else {
            // onSaveInstanceState writes this key only when a wallpaper was chosen, so this read
            // yields null otherwise.
            selectedWallpaper = (WallpaperData) savedInstanceState
                    .get(listCacheKey);
        }
        // Runs on both paths, so a recreated activity processes the same launch intent again.
        handleIntent(getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // On each start, the class's simple name is sent to the app tracker under the "&cd" key.
        ThemeApp.getTracker().a(
                aq.b().a("&cd", MainActivity.class.getSimpleName()).a());
    }

    /**
     * Mode 0 selects v.a and any other mode v.b; the dialogs in this class pass the result to
     * their builders.
     */
    private int getThemeStyle() {
        return ThemePrefs.getThemeMode(this) == 0 ? v.a
                : v.b;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only handleIntent is called here; getIntent still returns the launch intent.
        handleIntent(intent);
    }

    /**
     * Three separate checks, not an else-if chain, so each runs on every intent; only the action
     * decides which ones act.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // The intent data is queried as a search suggestion row; its icon column holds the id
            // passed to the icon code.
            Cursor cursor = managedQuery(intent.getData(), null, null, null,
                    null);
            // With IconFlags.enabled the icon id goes straight to IconApplier and a null cursor is
            // skipped; otherwise the id and name open a naming dialog.
            if (IconFlags.enabled) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    int id = cursor.getInt(cursor
                            .getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));
                    IconApplier.apply(this, id);
                }
            } else {
                try {
                    cursor.moveToFirst();
                    int id = cursor.getInt(cursor
                            .getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));
                    // getColumnIndex returns -1 when the text column is missing, so getString
                    // throws and the catch below shows the toast; a null cursor lands there too.
                    String name = cursor.getString(cursor
                            .getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                    IconNameDialog iconDialog = new IconNameDialog(id, name);
                    iconDialog.a(getSupportFragmentManager(), "Dialog");
                } catch (Exception e) {
                    Toast.makeText(this, "No name for this icon!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Reset first, so the flag is true only when this intent is a set-wallpaper request and
        // the wallpaper list is already loaded.
        ThemeFlags.fromWallpaperIntent = false;
        if (action != null
                && action.equalsIgnoreCase(Intent.ACTION_SET_WALLPAPER)) {
            // Without a connection a message dialog is shown with NoInternetDialogCallback; the
            // drawer path in selectItem uses NoInternetRetryCallback instead.
            if (!NetworkCheck.isConnected(this)) {
                // no connection, show message
                new com.a.a.g(this)
                .a(getString(R.string.noconnection))
                .b(getString(R.string.noconnection_msg))
                .c("Okay")
                .a(getResources()
                        .getColor(R.color.theme))
                        .a(new NoInternetDialogCallback(this))
                        .b(getThemeStyle())
                        .d().show();
            } else {
                // A null list means the wallpapers were never fetched, so RetryFragment is shown;
                // otherwise the list fragment opens on the first group.
                if (WallpaperHolder.list == null) {
                    // we have a connection, wallpapers aren't fetched yet
                    fm.a().b(new RetryFragment(), "retry")
                    .c();
                } else {
                    // wallpapers are fetched you can make your wallpaper
                    // choosing intent here
                    ThemeFlags.fromWallpaperIntent = true;
                    Fragment frag = new WallpaperListFragment();
                    Bundle args = new Bundle();
                    wallpapers = WallpaperHolder.list;
                    // Only null is checked, so an empty list throws here on get(0).
                    selectedWallpaper = (WallpaperData) wallpapers.get(0);
                    // The first group's entries go into the bundle under "WallpaperFrag_data", and
                    // the bundle is passed to the fragment through e.
                    args.putSerializable("WallpaperFrag_data",
                            selectedWallpaper.entries);
                    frag.e(args);
                    fm.a().b(frag,"wallpaper")
                    .c();
                }
            }
        }

        // Compared case-insensitively against the standard get-content and pick actions and two
        // launcher-specific icon actions, each of which opens the icons screen.
        if (action != null
                && (action.equalsIgnoreCase(Intent.ACTION_GET_CONTENT)
                        || action.equalsIgnoreCase(Intent.ACTION_PICK)
                        || action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON") || action
                        .equalsIgnoreCase("com.novalauncher.THEME"))) {
            // Both branches show the icons screen, check row 4 (View Icons) and enable IconFlags;
            // the only difference is that LegacyFlags.enabled is set when no icons are loaded yet.
            if (IconTask.loadedIcons == null) {
                LegacyFlags.enabled = true;
                fm.a().b(new IconsFragment(), "icons").c();
                setTitle(getResources().getString(R.string.icon_title));
                drawerList.setItemChecked(4, true);
                IconFlags.setEnabled(true);
            } else {
                fm.a().b(new IconsFragment(), "icons").c();
                setTitle(getResources().getString(R.string.icon_title));
                drawerList.setItemChecked(4, true);
                IconFlags.setEnabled(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a non-null wallpaper is written, which is why onCreate can read back null.
        if (selectedWallpaper != null) {
            outState.putSerializable(listCacheKey, selectedWallpaper);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final NavDrawerConfig createConfig() {
        // Eleven slots: the header, six main entries with ids 101 to 106, a blank section divider
        // and three secondary entries with ids 201, 204 and 205; the row positions checked
        // elsewhere (1 Home, 3 Wallpapers, 4 View Icons) are indexes into this array.
        NavItem[] itemList = new NavItem[11];
        // Header
        NavHeaderItem headerItem = new NavHeaderItem();
        headerItem.title = "Header";
        itemList[0] = headerItem;

        itemList[1] = NavMenuItem.create(101, "Home", ThemePrefs.homeIcon(),
                this);
        itemList[2] = NavMenuItem.create(102, "Apply", ThemePrefs.applyIcon(),
                this);
        itemList[3] = NavMenuItem.create(103, "Wallpapers", ThemePrefs.wallpaperIcon(),
                this);
        itemList[4] = NavMenuItem.create(104, "View Icons", ThemePrefs.viewIconsIcon(),
                this);
        itemList[5] = NavMenuItem.create(105, "Request Icons",
                ThemePrefs.requestIcon(), this);
        itemList[6] = NavMenuItem.create(106, "Help", ThemePrefs.helpIcon(),
                this);

        NavMenuSection divItem = new NavMenuSection();
        divItem.label = "";
        itemList[7] = divItem;

        itemList[8] = NavMenuSecondaryItem.create(201, "Contact Me", true);
        itemList[9] = NavMenuSecondaryItem.create(204, "Rate Glasklart",
                false);
        itemList[10] = NavMenuSecondaryItem.create(205,
                "Donate/Premium Requests", false);

        NavDrawerConfig config = new NavDrawerConfig();
        // Drawer state 1 selects activity_drawer; any other value selects activity_drawer_no.
        if (AppPrefs.getDrawerState(this) == 1) {
            config.layout = R.layout.activity_drawer;
        } else {
            config.layout = R.layout.activity_drawer_no;
        }
        config.drawerLayoutId = R.id.drawer_layout;
        config.listId = R.id.left_drawer;
        config.items = itemList;
        config.drawerShadowRes = R.drawable.app_drawer_shadow;
        config.openDescRes = R.string.theme_title;
        config.closeDescRes = R.string.theme_title;
        config.adapter = new NavDrawerAdapter(this, itemList);

        return config;
    }

    @Override
    public final void selectItem(int position) {
        // The options menu is invalidated before the switch, so it is rebuilt for each choice.
        invalidateOptionsMenu();
        // The switch matches entry ids from createConfig, such as 103 for Wallpapers, not list row
        // positions.
        switch (position) {
        case 101:
            HomeFragment homefrag = new HomeFragment();
            fm.a().b(homefrag,"home")
            .c();
            break;
        case 102:
            ApplyFragment applyFragment = new ApplyFragment();
            fm.a().b(applyFragment, "launcher")
            .c();
            break;
        // The same three-way choice as in handleIntent, except that fromWallpaperIntent is cleared
        // and the no-connection dialog uses the retry callback.
        case 103:
            if (!NetworkCheck.isConnected(this)) {
                // no connection, show message
                new com.a.a.g(this)
                .a(getString(R.string.noconnection))
                .b(getString(R.string.noconnection_msg))
                .c("Okay")
                .a(getResources()
                        .getColor(R.color.theme))
                        .a(new NoInternetRetryCallback(this))
                        .b(getThemeStyle())
                        .d().show();
            } else {
                if (WallpaperHolder.list == null) {
                    // we have a connection, wallpapers aren't fetched yet
                    fm.a().b(new RetryFragment(), "retry").c();
                } else {
                    // wallpapers are fetched you can make your wallpaper
                    // choosing intent here
                    ThemeFlags.fromWallpaperIntent = false;
                    Fragment frag = new WallpaperListFragment();
                    Bundle args = new Bundle();
                    wallpapers = WallpaperHolder.list;
                    // Only null is checked above, so an empty list throws here as well.
                    selectedWallpaper = (WallpaperData) wallpapers.get(0);
                    args.putSerializable("WallpaperFrag_data",
                            selectedWallpaper.entries);
                    frag.e(args);
                    fm.a().b(frag,"wallpaper")
                    .c();
                }
            }
            break;
        case 104:
            IconsFragment fragment = new IconsFragment();
            fm.a().b(fragment, "icons").c();
            break;
        case 105:
            IconRequestFragment requestFragment = new IconRequestFragment();
            fm.a().b(requestFragment, "iconrequest").c();
            break;
        case 106:
            HelpFragment helpFragment = new HelpFragment();
            fm.a().b(helpFragment, "help").c();
            break;
        case 201:
            ContactFragment contactFragment = new ContactFragment();
            fm.a().b(contactFragment, "contact").c();
            break;
        // No entry built in createConfig carries id 202 or 203.
        case 202:
            // about page
            AboutFragment aboutFragment = new AboutFragment();
            fm.a().b(aboutFragment, "about").c();
            break;
        case 203:
            // settings page
            SettingsFragment settingsFragment = new SettingsFragment();
            fm.a().b(settingsFragment, "settings").c();
            break;
        case 204:
            // rate the app
            Intent i = new Intent(Intent.ACTION_VIEW)
            .setData(Uri
                    .parse("market://details?id=" + getPackageName()));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Cannot Find Play Store to open",
                        Toast.LENGTH_SHORT).show();
            }
            break;
        case 205:
            // donation/premium activity
            Intent intent = new Intent(this, DonateActivity.class);
            // Row 1 is checked again before the donate screen opens, since that screen is a
            // separate activity and no fragment here changes.
            drawerList.setItemChecked(1, true);
            startActivity(intent);
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ThemePrefs.applyTheme(this);
    }

    @Override
    public void onBackPressed() {
        // This step does not return, so the checks below still run in the same back press.
        if (DrawerLayout.f(drawerList)) {
            drawerLayout.e(drawerList);
        }
        // From a wallpaper detail view, back returns to the wallpaper list: fm.c() runs, the
        // toolbar colour and title are restored, the flag is cleared and row 3 is checked.
        if (ThemeFlags.wallpaperDetailShown) {
            fm.c();
            // restore the toolbar colour
            toolbar.setBackgroundColor(getResources().getColor(
                    R.color.actionbar_bg));
            com.h.a.a_2 window = new com.h.a.a_2(this);
            window.a();
            window.b();
            ThemeFlags.setWallpaperOpen(false);
            toolbar.setTitle("Wallpaper");
            drawerList.setItemChecked(3, true);
        } else if (drawerList.getCheckedItemPosition() != 1) {
            fm.a().b(new HomeFragment(), "home").c();
            drawerList.setItemChecked(1, true);
            toolbar.setTitle("Home");
        } else {
            super.onBackPressed();
        }
    }

    public static Handler getHandler() {
        // Null until the first onCreate sets handler2.
        return handler2;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Id 1 selects the retry message and retry button; any other id selects the unlicensed
        // message and buy button.
        boolean happy = (id == 1);

        return new AlertDialog.Builder(this)
        .setTitle(R.string.unlicensed_dialog_title)
        .setIcon(R.drawable.theme_icon)
        .setMessage(
                happy ? R.string.unlicensed_dialog_retry_body
                        : R.string.unlicensed_dialog_body)
                        .setPositiveButton(
                                happy ? R.string.retry_button
                                        : R.string.buy_button,
                                        new LicenseClickListener(this, happy))
                                        .setNegativeButton(R.string.quit_button,
                                                new FinishOnClickListener(this))
                                                .setOnCancelListener(new FinishOnCancelListener(this))
                                                .create();
    }

    @Override
    public final void onSaveStarted() {
        CropDialog newFragment = new CropDialog();
        // Shown under the tag DIALOG_CROP, which onImagesSaved uses to find and dismiss it.
        newFragment.a(fm, "DIALOG_CROP");
        if (newFragment.f != null) {
            newFragment.f.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void onImagesSaved(List wallpapers) {
        // The lookup may return null, so the dismiss is guarded.
        CropDialog dialogCrop = (CropDialog) fm.a("DIALOG_CROP");
        if (dialogCrop != null) {
            dialogCrop.dialog.dismiss();
        }
        // The list must hold at least two Uris: index 0 is the source image and index 1 is the
        // file the crop is written to.
        Uri src = (Uri) wallpapers.get(0);
        Uri out = (Uri) wallpapers.get(1);
        CropRequest cropRequest = new CropRequest(
                src);
        cropRequest.intent.putExtra("output", out);
        // The wallpaper size sets both the aspect ratio and the limit; for 1080 by 1920 the crop
        // keeps 1080:1920 and is at most 1080 by 1920 pixels.
        int effectiveWidth = WallpaperSize.width;
        int effectiveHeight = WallpaperSize.height;
        cropRequest.intent.putExtra("aspect_x", effectiveWidth);
        cropRequest.intent.putExtra("aspect_y", effectiveHeight);
        cropRequest.intent.putExtra("max_x", effectiveWidth);
        cropRequest.intent.putExtra("max_y", effectiveHeight);
        // start CropImage activity, pass the source Uri and the crop utility
        // Uri
        cropRequest.intent.setClass(this, CropImageActivity.class);
        // The request code 6709 is the one onActivityResult checks.
        startActivityForResult(cropRequest.intent, 6709);
    }

    /**
     * The crop result (request 6709): the cropped image at its "output" file Uri becomes the
     * device wallpaper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6709 && resultCode == RESULT_OK) {
            Uri out = data.getParcelableExtra("output");
            // Only the Uri's path is opened, so the output must be a file Uri; read and set errors
            // are caught and handed to com.c.a.d.a.
            try (java.io.InputStream in = new java.io.FileInputStream(out.getPath())) {
                android.app.WallpaperManager.getInstance(this).setStream(in);
            } catch (java.io.IOException e) {
                com.c.a.d.a(e);
            }
        }
    }

    @Override
    public final void showIconDialog() {
        IconRequestDialog newFragment = new IconRequestDialog();
        // Shown under the tag DIALOG_ICON, which sendIconRequest uses to find and dismiss it.
        newFragment.a(fm, "DIALOG_ICON");
        if (newFragment.f != null) {
            newFragment.f.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void sendIconRequest(StringBuilder requests) {
        IconRequestDialog dialogIcon = (IconRequestDialog) fm
                .a("DIALOG_ICON");
        if (dialogIcon != null) {
            // The dialog is dismissed before the chooser opens; a null lookup is skipped.
            dialogIcon.dialog.dismiss();
        }
        Intent email = new Intent(Intent.ACTION_SEND);
        // The attachment path must match the zip written by the icon request screen: the folder,
        // then the device name and release joined by a dash, with a .zip ending.
        Uri uri = Uri.parse("file://" + IconRequestFragment.iconRequestFolderPath + "/"
                + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        String[] recipients = { getString(R.string.app_email) };
        email.setType("application/zip");
        email.putExtra(Intent.EXTRA_STREAM, uri);
        email.putExtra(Intent.EXTRA_EMAIL, recipients);
        email.putExtra(Intent.EXTRA_SUBJECT, "Icon Request for "
                + getString(R.string.app_name));
        // The request list passed in by the caller becomes the email body, with the zip sent as
        // the attachment.
        email.putExtra(Intent.EXTRA_TEXT, requests.toString());
        email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When no activity can take the chooser, the error is passed to com.c.a.d.a and a
            // toast is shown.
            startActivity(Intent.createChooser(email, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            com.c.a.d.a(ex);
            Toast.makeText(this, "There are no email clients installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onLoadStarted() {
        pd = new ProgressDialog(this);
        pd.setMessage("Grabbing Wall From Cloud");
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be cancelled, so it stays up until onLoadFinished dismisses it.
        pd.setCancelable(false);
        pd.show();
    }

    @Override
    public final void onLoadFinished() {
        // This must follow onLoadStarted; if it runs first, pd is still null and the call throws.
        pd.dismiss();
    }
}
