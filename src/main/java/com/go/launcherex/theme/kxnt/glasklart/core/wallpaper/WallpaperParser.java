/*
 * Turns a manifest object into WallpaperData sets, keeping the manifest's order. Missing keys are
 * tolerated: an absent array yields null and its loop runs zero times. An absent string yields "".
 */
package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the wallpaper manifest:
 * {"sets":[{"name":..., "wallpapers":[{"name":..., "title":..., "url":...}, ...]}, ...]}.
 */
public class WallpaperParser {

    public ArrayList<WallpaperData> parse(JSONObject json) {
        ArrayList<WallpaperData> sets = new ArrayList<>();
        JSONArray setArray = json.optJSONArray("sets");
        // With no "sets" array the result is an empty list, not null.
        for (int i = 0; setArray != null && i < setArray.length(); i++) {
            JSONObject set = setArray.optJSONObject(i);
            WallpaperData data = new WallpaperData();
            data.name = set.optString("name");
            JSONArray walls = set.optJSONArray("wallpapers");
            // A set without "wallpapers" is still added, with no entries.
            for (int j = 0; walls != null && j < walls.length(); j++) {
                JSONObject wall = walls.optJSONObject(j);
                data.entries.add(new Wallpaper(wall.optString("name"), wall.optString("title"),
                        wall.optString("url")));
            }
            sets.add(data);
        }
        return sets;
    }
}
