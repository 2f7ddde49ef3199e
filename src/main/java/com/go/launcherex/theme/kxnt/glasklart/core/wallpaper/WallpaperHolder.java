package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper;

import java.util.ArrayList;

/**
 * The wallpaper sets of the last fetched manifest; null until a fetch has been parsed.
 */
public class WallpaperHolder {
    /** Written by the manifest handler's thread, read on the UI thread. */
    public static volatile ArrayList<WallpaperData> list;
}
