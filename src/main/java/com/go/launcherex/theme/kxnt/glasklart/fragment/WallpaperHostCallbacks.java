/*
 * Implemented by the activity hosting WallpaperFullFragment, which casts its activity to it.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import java.util.List;

public interface WallpaperHostCallbacks {

    void onSaveStarted();
    void onImagesSaved(final List wallpapers);
    void onLoadStarted();
    void onLoadFinished();

}
