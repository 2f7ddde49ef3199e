package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper;

/**
 * How WallpaperFullFragment.scaleAndCrop fits the source into its target: CROP trims the source
 * equally on both sides to the target's aspect ratio; any other mode stretches the whole source.
 * Nothing sets the mode, so it stays CROP.
 */
public class ScaleMode {
    public static final int CROP = 0;
    /**
     * Process-wide: a change applies to every later crop.
     */
    public static int mode = CROP;
}
