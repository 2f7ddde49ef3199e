/*
 * Receives the re-requested wallpaper through bf.a(Bitmap) and picks a target size from the
 * screen-size bucket and density that ScreenInfo reports. It stores the bitmap, the scaled result
 * and the chosen width and height on the owning WallpaperFullFragment. Scaled branches go through
 * WallpaperFullFragment.scaleAndCrop. The xxxhdpi branches and any unmatched combination keep the
 * original bitmap and record the max pair. Palette generation then starts on the unscaled bitmap,
 * and PaletteListener uses the result to recolour the toolbar.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.util.ScreenInfo;
import com.j.a.bf;

final class WallpaperLoadTarget implements bf {
    final WallpaperFullFragment fragment;

    WallpaperLoadTarget(WallpaperFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Bitmap bitmap) {
        // Eight integer resources give four width/height pairs. fragment.activity must already be
        // set, which happens in the fragment's a(Activity).
        int maxWidth = fragment.activity.getResources().getInteger(R.integer.wall_max_width);
        int maxHeight = fragment.activity.getResources().getInteger(R.integer.wall_max_height);
        int largeWidth = fragment.activity.getResources().getInteger(R.integer.wall_large_width);
        int largeHeight = fragment.activity.getResources().getInteger(R.integer.wall_large_height);
        int mediumWidth = fragment.activity.getResources().getInteger(R.integer.wall_medium_width);
        int mediumHeight = fragment.activity.getResources().getInteger(R.integer.wall_medium_height);
        int smallWidth = fragment.activity.getResources().getInteger(R.integer.wall_small_width);
        int smallHeight = fragment.activity.getResources().getInteger(R.integer.wall_small_height);
        // The unscaled bitmap is kept for the branches that skip scaling.
        fragment.originalBitmap = bitmap;
        // Branches are tested in order and the first match wins, with ScreenInfo queried again for
        // each test. Small and normal screens at hdpi or mdpi both get the small pair.
        if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("small")
                && (ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("hdpi")
                || ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("mdpi"))) {
            fragment.scaledWidth = smallWidth;
            fragment.scaledHeight = smallHeight;
            fragment.scaledBitmap = WallpaperFullFragment.scaleAndCrop(fragment.originalBitmap, smallWidth, smallHeight);
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("normal")
                && (ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("hdpi")
                || ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("mdpi"))) {
            fragment.scaledWidth = smallWidth;
            fragment.scaledHeight = smallHeight;
            fragment.scaledBitmap = WallpaperFullFragment.scaleAndCrop(fragment.originalBitmap, smallWidth, smallHeight);
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("normal")
                && ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xhdpi")) {
            // Both normal xhdpi and large or xlarge hdpi use the medium pair.
            fragment.scaledWidth = mediumWidth;
            fragment.scaledHeight = mediumHeight;
            fragment.scaledBitmap = WallpaperFullFragment.scaleAndCrop(fragment.originalBitmap, mediumWidth, mediumHeight);
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("normal")
                && ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xxhdpi")) {
            fragment.scaledWidth = largeWidth;
            fragment.scaledHeight = largeHeight;
            fragment.scaledBitmap = WallpaperFullFragment.scaleAndCrop(fragment.originalBitmap, largeWidth, largeHeight);
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("normal")
                && ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xxxhdpi")) {
            // No scaling here: scaledBitmap is the same object as originalBitmap. The max pair is
            // recorded while the bitmap keeps its loaded size.
            fragment.scaledWidth = maxWidth;
            fragment.scaledHeight = maxHeight;
            fragment.scaledBitmap = fragment.originalBitmap;
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("large")
                && ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("hdpi")) {
            fragment.scaledWidth = mediumWidth;
            fragment.scaledHeight = mediumHeight;
            fragment.scaledBitmap = WallpaperFullFragment.scaleAndCrop(fragment.originalBitmap, mediumWidth, mediumHeight);
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("large")
                && (ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xxhdpi")
                || ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xhdpi"))) {
            fragment.scaledWidth = largeWidth;
            fragment.scaledHeight = largeHeight;
            fragment.scaledBitmap = WallpaperFullFragment.scaleAndCrop(fragment.originalBitmap, largeWidth, largeHeight);
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("large")
                && (ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xxxhdpi")
                || ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xxhdpi"))) {
            fragment.scaledWidth = maxWidth;
            fragment.scaledHeight = maxHeight;
            fragment.scaledBitmap = fragment.originalBitmap;
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("xlarge")
                && ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("hdpi")) {
            fragment.scaledWidth = mediumWidth;
            fragment.scaledHeight = mediumHeight;
            fragment.scaledBitmap = WallpaperFullFragment.scaleAndCrop(fragment.originalBitmap, mediumWidth, mediumHeight);
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("xlarge")
                && (ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xxhdpi")
                || ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xhdpi"))) {
            fragment.scaledWidth = largeWidth;
            fragment.scaledHeight = largeHeight;
            fragment.scaledBitmap = WallpaperFullFragment.scaleAndCrop(fragment.originalBitmap, largeWidth, largeHeight);
        } else if (ScreenInfo.getScreenSize(fragment.activity).equalsIgnoreCase("xlarge")
                && (ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xxxhdpi")
                || ScreenInfo.getDensity(fragment.activity).equalsIgnoreCase("xxhdpi"))) {
            fragment.scaledWidth = maxWidth;
            fragment.scaledHeight = maxHeight;
            fragment.scaledBitmap = fragment.originalBitmap;
        } else {
            fragment.scaledWidth = maxWidth;
            fragment.scaledHeight = maxHeight;
            fragment.scaledBitmap = fragment.originalBitmap;
        }

        // The palette comes from the unscaled bitmap and its listener runs asynchronously, so the
        // toolbar colour can change after this method returns.
        Palette.generateAsync(bitmap, new PaletteListener(this));
    }
}
