package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper;

/**
 * Size in pixels of the last wallpaper saved for Apply; the crop uses it as aspect ratio and
 * maximum size.
 */
public class WallpaperSize {
    /**
     * Static; both stay 0 until something assigns them.
     */
    public static int width;
    public static int height;
}
