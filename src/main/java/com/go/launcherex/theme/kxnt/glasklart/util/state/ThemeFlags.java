package com.go.launcherex.theme.kxnt.glasklart.util.state;

/**
 * Flags of the wallpaper screens.
 */
public final class ThemeFlags {
    /** True while the wallpaper full view is open; back and drawer taps close it first. */
    public static boolean wallpaperDetailShown;
    /** True while the wallpaper list was opened by a SET_WALLPAPER request. */
    public static boolean fromWallpaperIntent;

    private ThemeFlags() {
    }

    /**
     * Static state survives activity recreation but is not saved, so it resets when the process
     * ends.
     */
    public static void setWallpaperOpen(boolean open) {
        wallpaperDetailShown = open;
    }
}
