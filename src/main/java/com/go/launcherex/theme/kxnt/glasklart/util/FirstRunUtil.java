package com.go.launcherex.theme.kxnt.glasklart.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the run state: 0 until the first run has been completed, 1 after.
 */
public final class FirstRunUtil {
    /** Key of the run state in the app's preferences file (R.string.theme_title). */
    public static final String KEY_RUN_STATE = "run_state";

    private FirstRunUtil() {
    }

    public static int getRunState(Context context, SharedPreferences prefs) {
        // A missing key reads as 0, so with no stored state the first run counts as not completed.
        return prefs.getInt(KEY_RUN_STATE, 0);
    }
}
