package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One wallpaper set of the manifest: its name and its wallpapers.
 */
public class WallpaperData implements Serializable {
    public String name;
    /**
     * Starts empty, so a set without wallpapers still has a list.
     */
    public ArrayList<Wallpaper> entries = new ArrayList<>();
}
