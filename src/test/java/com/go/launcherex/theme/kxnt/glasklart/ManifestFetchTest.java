/*
 * Tests the wallpaper manifest fetch against a local WallpaperServer. Starting the app fetches the
 * manifest and parses it into WallpaperHolder.list. A fetch made while the server is stopped
 * leaves the list null.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperHolder;

import localserver.WallpaperServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManifestFetchTest {
    private static WallpaperServer server;

    @BeforeClass
    public static void startServer() {
        // Cleared before the server starts, so the polling sees only this run's fetch.
        WallpaperHolder.list = null;
        server = WallpaperServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void waitForFetch() throws InterruptedException {
        // Polls up to 100 times at 20 ms, about 2 seconds, idling the main looper so a posted
        // result can land. It stops early once the list is set.
        for (int i = 0; i < 100 && WallpaperHolder.list == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void appStartFetchesAndParsesTheManifest() throws Exception {
        waitForFetch();
        assertEquals(1, WallpaperHolder.list.size());
        // Expects one set, whose first entry is titled "Wall One" and whose second entry points at
        // wall_two.png on the local server.
        assertEquals("Wall One", WallpaperHolder.list.get(0).entries.get(0).title);
        assertEquals("http://127.0.0.1:8765/wall_two.png", WallpaperHolder.list.get(0).entries.get(1).url);
    }

    @Test
    public void fetchWithTheServerDownLeavesNoList() throws Exception {
        // The fetch that the app's start began must land first, or it could fill the list later.
        waitForFetch();
        server.stop();
        WallpaperHolder.list = null;
        ThemeApp.fetchWallpaperManifest();
        waitForFetch();
        assertNull(WallpaperHolder.list);
        // Starts the server again so later tests find it running.
        server = WallpaperServer.start();
    }
}
