package com.go.launcherex.theme.kxnt.glasklart.muzei;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.Wallpaper;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperData;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperHolder;
import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.MuzeiArtSource;

import java.util.ArrayList;

/**
 * Muzei art source: each update publishes the next wallpaper of the fetched manifest (all sets in
 * order, title and image URL) and schedules the following update after the interval chosen in
 * {@link MuzeiSettings}. Before the manifest has arrived it only schedules a retry.
 */
public class ArtSource extends MuzeiArtSource {
    /** Delay before trying again while no wallpaper list has been fetched. */
    static final long RETRY_MILLIS = DateUtils.MINUTE_IN_MILLIS;
    static final String KEY_POSITION = "position";

    public ArtSource() {
        super("ArtSource");
    }

    @Override
    protected void onUpdate(int reason) {
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        // Null until the manifest has been fetched.
        ArrayList<WallpaperData> sets = WallpaperHolder.list;
        if (sets != null) {
            for (WallpaperData set : sets) {
                wallpapers.addAll(set.entries);
            }
        }
        if (wallpapers.isEmpty()) {
            // With no list yet, a retry in a minute rather than after the user's interval.
            scheduleUpdate(System.currentTimeMillis() + RETRY_MILLIS);
            return;
        }
        SharedPreferences prefs = MuzeiSettings.prefs(this);
        // Starts at (-1 + 1) % size = 0 and wraps: with 5 wallpapers, stored 4 gives 0. A list
        // that shrank wraps too: stored 7 gives 3.
        int position = (prefs.getInt(KEY_POSITION, -1) + 1) % wallpapers.size();
        prefs.edit().putInt(KEY_POSITION, position).apply();
        Wallpaper wallpaper = wallpapers.get(position);
        publishArtwork(new Artwork.Builder().title(wallpaper.title).imageUri(Uri.parse(wallpaper.url)).build());
        // Each update schedules the next, so changing the interval only takes effect after the
        // current wait.
        scheduleUpdate(System.currentTimeMillis() + MuzeiSettings.getIntervalMillis(this));
    }
}
