package com.go.launcherex.theme.kxnt.glasklart.fragment;

import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.Wallpaper;

import java.util.List;

/**
 * Must be implemented by the activity hosting WallpaperFullFragment, because the fragment casts
 * its activity to this type.
 */
public interface WallpaperHostCallbacks {

    void clearSelection();
    void setWallpapers(final List<Wallpaper> wallpapers);
    void onLoadStarted();
    void onLoadFinished();

}
