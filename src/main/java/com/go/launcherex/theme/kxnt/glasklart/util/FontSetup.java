package com.go.launcherex.theme.kxnt.glasklart.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default faces (DEFAULT, SERIF ...) with a font from the assets.
 */
public final class FontSetup {
    private FontSetup() {
    }

    /**
     * Failures (missing asset, field that cannot be set) are logged and leave the face unchanged.
     */
    public static void setDefaultFont(Context context, String typefaceField, String assetFile) {
        try {
            Typeface font = Typeface.createFromAsset(context.getAssets(), assetFile);
            // A name that Typeface lacks throws NoSuchFieldException, which is caught below.
            Field field = Typeface.class.getDeclaredField(typefaceField);
            field.setAccessible(true);
            // Static field, hence the null target; the new face is used for every later use of
            // that default in this process.
            field.set(null, font);
        } catch (Exception e) {
            Log.w("FontSetup", "Font " + assetFile + " not set as " + typefaceField, e);
        }
    }
}
