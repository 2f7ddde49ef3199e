/*
 * Checks that the art source, on command 1001, publishes a wallpaper from WallpaperHolder as the
 * current artwork and schedules an alarm at the interval picked in MuzeiSettings. The interval is
 * chosen first through the settings screen. The holder is filled after the service is created and
 * before the command runs.
 */
package com.go.launcherex.theme.kxnt.glasklart.muzei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.Wallpaper;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperData;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperHolder;
import com.google.android.apps.muzei.api.Artwork;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ArtSourceTest {

    @After
    public void clearList() {
        // The holder list is static; clearing it keeps this test's data out of later tests.
        WallpaperHolder.list = null;
    }

    @Test
    public void command1001PublishesWallpaperAndSchedulesChosenInterval() {
        MuzeiSettings settings = Robolectric.buildActivity(MuzeiSettings.class).setup().get();
        // The first interval row is picked; the alarm check below shows it as one hour.
        shadowOf((ListView) settings.findViewById(R.id.muzei_intervals)).performItemClick(0);
        Intent command = new Intent("com.google.android.apps.muzei.api.action.HANDLE_COMMAND")
                .putExtra("com.google.android.apps.muzei.api.extra.COMMAND_ID", 1001);
        ServiceController<ArtSource> controller = Robolectric.buildService(ArtSource.class, command).create();
        WallpaperData set = new WallpaperData();
        set.entries.add(new Wallpaper("muzei_test", "Muzei Test", "http://127.0.0.1:8765/muzei_test.png"));
        WallpaperHolder.list = new ArrayList<>();
        WallpaperHolder.list.add(set);
        long before = System.currentTimeMillis();
        Artwork art = controller.startCommand(0, 1).get().getCurrentArtwork();
        assertEquals("Muzei Test", art.getTitle());
        assertEquals(Uri.parse("http://127.0.0.1:8765/muzei_test.png"), art.getImageUri());
        long at = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class))
                .getNextScheduledAlarm().triggerAtTime;
        // 3,600,000 ms is one hour; the window runs from just before the command to just after it,
        // so the alarm lands one hour after it was scheduled.
        assertTrue(at >= before + 3600000L && at <= System.currentTimeMillis() + 3600000L);
    }
}
