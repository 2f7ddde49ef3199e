package android.app.wallpaper;

/**
 * Stand-in for the Android 16 framework class android.app.wallpaper.WallpaperDescription: missing
 * from the Android 15 (API 35) android-all jar, yet named in the method signatures of Robolectric
 * 4.18.1's ShadowWallpaperManager, so without it WallpaperManager fails to load
 * (NoClassDefFoundError) and no wallpaper can be set. Nothing calls it; it only has to exist.
 */
public final class WallpaperDescription {
}
