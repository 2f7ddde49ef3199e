package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper;

import java.io.Serializable;

/**
 * One wallpaper of the manifest: its name (used for the file name and the full view's title),
 * the title shown under its thumbnail, and the image URL.
 */
public class Wallpaper implements Serializable {
    public String name;
    public String title;
    public String url;

    /**
     * Fields are empty strings when the manifest omits them, since WallpaperParser uses optString.
     */
    public Wallpaper(String name, String title, String url) {
        this.name = name;
        this.title = title;
        this.url = url;
    }
}
