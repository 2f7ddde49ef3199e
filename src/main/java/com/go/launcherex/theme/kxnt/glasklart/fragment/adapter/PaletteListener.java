/*
 * Tints a wallpaper row's bar with the bitmap's vibrant colour at alpha 150 of 255 once Palette
 * finishes; without a vibrant swatch the bar keeps the colour set at load start.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.support.v7.graphics.Palette;

final class PaletteListener implements Palette.PaletteAsyncListener {
	final WallpaperLoadingListener loader;
    
    PaletteListener(WallpaperLoadingListener loader) {
        this.loader = loader;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch swatch = palette.getVibrantSwatch();
        if (swatch != null) {
            this.loader.holder.bar.setBackgroundColor(swatch.getRgb());
            this.loader.holder.bar.getBackground().setAlpha(150);
        }
    }
}
