package com.go.launcherex.theme.kxnt.glasklart.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * The screen's size bucket and density bucket as names.
 */
public class ScreenInfo {

    /** "small", "normal", "large" or "xlarge" (an undefined size counts as "normal"). */
    public static String getScreenSize(Activity activity) {
        // The mask keeps only the size bits; screenLayout also carries other layout flags, so
        // comparing the whole value would match no case.
        switch (activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
            default:
                return "normal";
        }
    }

    /**
     * "mdpi", "hdpi", "xhdpi", "xxhdpi" or "xxxhdpi": the nearest bucket at or above the screen's
     * density (ldpi counts as "mdpi").
     */
    public static String getDensity(Activity activity) {
        // The checks run from the lowest bucket up, so a dpi lands in the first bucket it does not
        // exceed; e.g. 320 gives "xhdpi" and 400 gives "xxhdpi".
        int dpi = activity.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
