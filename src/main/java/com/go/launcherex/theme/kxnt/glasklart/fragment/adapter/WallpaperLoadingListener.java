/*
 * Drives one wallpaper row through an image load. At start it resets the progress bar to 0 and
 * shows it, blanks the title and restores the default bar colour. On cancel it hides the progress
 * bar. On completion it hides the bar, shows the wallpaper's title and starts Palette generation,
 * whose PaletteListener later tints the bar.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.Wallpaper;

final class WallpaperLoadingListener extends com.lantemex.lib.core.listener.SimpleImageLoadingListener {
	final WallpaperHolder holder;
	final WallpaperListAdapter adapter;
    final Wallpaper wallpaper;

    WallpaperLoadingListener(WallpaperListAdapter adapter, WallpaperHolder holder, Wallpaper wallpaper) {
        this.adapter = adapter;
        this.holder = holder;
        this.wallpaper = wallpaper;
    }
    
    @Override
    public final void onLoadingStarted() {
        this.holder.progress.setProgress(0);
        this.holder.progress.setVisibility(View.VISIBLE);
        // A recycled row drops the previous wallpaper's title and bar colour.
        this.holder.title.setText(null);
        this.holder.bar.setBackgroundResource(R.color.actionbar_bg);
    }
    
    @Override
    public final void onLoadingCancelled() {
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingComplete(Bitmap result) {
        holder.progress.setVisibility(View.GONE);
        holder.title.setText(this.wallpaper.title);
        // Generation runs asynchronously, so the bar keeps actionbar_bg until onGenerated arrives.
        Palette.generateAsync(result, new PaletteListener(this));
    }
}
