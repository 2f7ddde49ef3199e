package com.go.launcherex.theme.kxnt.glasklart.util;

import android.app.Activity;

import com.go.launcherex.theme.kxnt.glasklart.R;

/**
 * Keeps the app state in the app's preferences file (R.string.theme_title); the licence check
 * sets state 1 once the app is licensed.
 */
public final class AppStateHelper {
    static final String KEY_APP_STATE = "app_state";

    private AppStateHelper() {
    }

    public static void setState(Activity activity, int state) {
        // Mode 0 is MODE_PRIVATE; the file name is the same as AppPrefs uses, so the state sits
        // with the other settings.
        activity.getSharedPreferences(activity.getString(R.string.theme_title), 0).edit().putInt(KEY_APP_STATE, state).commit();
    }
}
