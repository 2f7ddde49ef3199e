package com.go.launcherex.theme.kxnt.glasklart.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.go.launcherex.theme.kxnt.glasklart.R;

/**
 * The app's stored settings, kept in the preferences file named by R.string.theme_title (the file
 * the first-run state lives in as well).
 */
public final class AppPrefs {
    static final String KEY_DRAWER_STATE = "drawer_state";
    static final String KEY_COLUMN_COUNT = "column_count";
    static final String KEY_REMOVE_OPTION = "remove_option";
    static final String KEY_LICENSED = "licensed";
    /** 1 = layout with drawer. */
    static final int DEFAULT_DRAWER_STATE = 1;
    static final int DEFAULT_COLUMN_COUNT = 2;

    private AppPrefs() {
    }

    static SharedPreferences prefs(Context context) {
        // The file name comes from a string resource: changing that string moves every setting,
        // the run state included, to a new empty file.
        return context.getSharedPreferences(context.getString(R.string.theme_title), Context.MODE_PRIVATE);
    }

    /**
     * Writes the defaults of the settings not stored yet, so the file holds every setting.
     */
    public static void load(Activity activity) {
        SharedPreferences prefs = prefs(activity);
        SharedPreferences.Editor editor = prefs.edit();
        // Only missing keys are written: a stored choice is never overwritten.
        if (!prefs.contains(KEY_DRAWER_STATE)) {
            editor.putInt(KEY_DRAWER_STATE, DEFAULT_DRAWER_STATE);
        }
        if (!prefs.contains(KEY_COLUMN_COUNT)) {
            editor.putInt(KEY_COLUMN_COUNT, DEFAULT_COLUMN_COUNT);
        }
        // apply writes in the background; reads through the same preferences see the new values at
        // once.
        editor.apply();
    }

    /** 1 = layout with drawer (the default), 0 = layout without. */
    public static int getDrawerState(Context context) {
        return prefs(context).getInt(KEY_DRAWER_STATE, DEFAULT_DRAWER_STATE);
    }

    public static void setDrawerState(Context context, int state) {
        // commit writes synchronously before returning.
        prefs(context).edit().putInt(KEY_DRAWER_STATE, state).commit();
    }

    /** Wallpaper grid columns, 1 to 3. */
    public static int getColumnCount(Context context) {
        return prefs(context).getInt(KEY_COLUMN_COUNT, DEFAULT_COLUMN_COUNT);
    }

    public static void setColumnCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_COLUMN_COUNT, count).commit();
    }

    /** The "Remove App" choice: 0 = launcher icon hidden, 1 = shown. */
    public static void setRemoveOption(Context context, int option) {
        prefs(context).edit().putInt(KEY_REMOVE_OPTION, option).commit();
    }

    public static void setLicensed(Context context, boolean licensed) {
        prefs(context).edit().putBoolean(KEY_LICENSED, licensed).commit();
    }

    /** True until the first run has been completed (see ThemeApp.completeFirstRun). */
    public static boolean isFirstStart(Context context) {
        // The run state is read from this same file.
        return FirstRunUtil.getRunState(context, prefs(context)) == 0;
    }
}
