package com.go.launcherex.theme.kxnt.glasklart.util;

import android.app.Activity;
import android.content.Context;

import com.go.launcherex.theme.kxnt.glasklart.R;

/**
 * The app theme chosen in Settings (0 = light, 1 = dark) and the drawer icons.
 */
public final class ThemePrefs {
    private static final String KEY_THEME = "app_theme";

    private ThemePrefs() {
    }

    /**
     * Sets the stored theme on the activity; it must run before the activity inflates its views.
     */
    public static void applyTheme(Activity activity) {
        // Any stored value other than 0 picks the dark style.
        activity.setTheme(getThemeMode(activity) == 0 ? R.style.AppTheme_Light : R.style.AppTheme_Dark);
    }

    /**
     * Stores the theme value. When the context is an activity, it is recreated so the theme and
     * the layout with or without drawer take effect at once.
     */
    public static void applyTheme(Context context, int theme) {
        // commit writes synchronously, so a read right after, such as during the recreation below,
        // sees the new value.
        AppPrefs.prefs(context).edit().putInt(KEY_THEME, theme).commit();
        // A finishing activity is not recreated; the value is still stored and takes effect the
        // next time applyTheme(Activity) runs.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).recreate();
        }
    }

    /** The stored app theme: 0 light (the default), 1 dark. */
    public static int getThemeMode(Context context) {
        return AppPrefs.prefs(context).getInt(KEY_THEME, 0);
    }

    /**
     * The drawer icons are the same in both theme modes.
     */
    public static int homeIcon() {
        return R.drawable.ic_drawer_home;
    }

    public static int applyIcon() {
        return R.drawable.ic_drawer_apply;
    }

    public static int wallpaperIcon() {
        return R.drawable.ic_drawer_wallpaper;
    }

    public static int viewIconsIcon() {
        return R.drawable.ic_drawer_icons;
    }

    public static int requestIcon() {
        return R.drawable.ic_drawer_request;
    }

    public static int helpIcon() {
        return R.drawable.ic_drawer_help;
    }
}
