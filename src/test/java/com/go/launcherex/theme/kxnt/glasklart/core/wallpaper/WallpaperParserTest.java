/*
 * Feeds a small JSON manifest to WallpaperParser and checks the WallpaperData list it builds: one
 * entry per set, in manifest order, with each wallpaper's name, title and URL copied across.
 */
package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The manifest's sets and wallpapers become WallpaperData entries. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperParserTest {

    @Test
    public void parsesSetsAndWallpapers() throws Exception {
        JSONObject manifest = new JSONObject("{\"sets\":["
                + "{\"name\":\"Colours\",\"wallpapers\":["
                + "{\"name\":\"wall_one\",\"title\":\"Wall One\",\"url\":\"http://h/1.png\"},"
                + "{\"name\":\"wall_two\",\"title\":\"Wall Two\",\"url\":\"http://h/2.png\"}]},"
                + "{\"name\":\"More\",\"wallpapers\":[]}]}");

        ArrayList<WallpaperData> sets = new WallpaperParser().parse(manifest);

        assertEquals(2, sets.size());
        assertEquals("Colours", sets.get(0).name);
        assertEquals(2, sets.get(0).entries.size());
        // get(1) is the second wallpaper of the first set, so order within a set is kept as well.
        Wallpaper two = sets.get(0).entries.get(1);
        assertEquals("wall_two", two.name);
        assertEquals("Wall Two", two.title);
        assertEquals("http://h/2.png", two.url);
        // A set whose wallpaper array is empty still yields an entry, just with no wallpapers.
        assertEquals(0, sets.get(1).entries.size());
    }
}
