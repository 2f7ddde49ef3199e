/*
 * Takes the palette that WallpaperLoadTarget requests for the loaded wallpaper and paints the
 * static NavDrawerActivity toolbar with its vibrant colour, then hands the same colour to a
 * com.h.a.a_2 built from the fragment's D.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.support.v7.graphics.Palette;

import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;

final class PaletteListener implements Palette.PaletteAsyncListener {
    final WallpaperLoadTarget loadTarget;

    PaletteListener(WallpaperLoadTarget loadTarget) {
        this.loadTarget = loadTarget;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch prominentColor = palette.getVibrantSwatch();
        // getVibrantSwatch returns null when no such swatch was found; the toolbar then keeps its
        // colour.
        if (prominentColor != null) {
            NavDrawerActivity.toolbar.setBackgroundColor(prominentColor.getRgb());
            com.h.a.a_2 tintManager = new com.h.a.a_2(loadTarget.fragment.D);
            tintManager.a();
            int rgb = prominentColor.getRgb();
            // Field b gets the colour only when flag a is true after a() has run.
            if (tintManager.a) {
                tintManager.b.setBackgroundColor(rgb);
            }
        }
    }
}
