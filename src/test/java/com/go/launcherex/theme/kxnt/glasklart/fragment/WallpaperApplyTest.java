/*
 * Tests WallpaperFullFragment's apply path through SaveImagesTask without attaching the fragment
 * to any screen. fullView builds a MainActivity and fills the fragment's fields by hand: a
 * temporary save folder, a wallpaper with a local URL, a 400x300 red bitmap and a target size of
 * 90x160. A working apply must start the crop activity for a result, and feeding the crop's result
 * back must set the device wallpaper. A bad save folder or a missing bitmap must end in an error
 * toast and no crop request.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.go.launcherex.theme.kxnt.glasklart.MainActivity;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.Wallpaper;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.crop.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Apply: save, crop (request 6709) and the device wallpaper set from the crop. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperApplyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private WallpaperFullFragment fullView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        WallpaperFullFragment full = new WallpaperFullFragment();
        // The fragment is never added to a fragment manager, so its fields are set here directly
        // instead of through its lifecycle.
        full.activity = main;
        full.hostCallbacks = main;
        full.saveFolder = tmp.getRoot();
        full.wallpaper = new Wallpaper("wall_one", "Wall One", "http://127.0.0.1:8765/wall_one.png");
        full.scaledBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        full.scaledBitmap.eraseColor(Color.RED);
        // The device wallpaper ends up exactly 90x160 from a 400x300 bitmap, so this size is the
        // one the crop delivers.
        full.scaledWidth = 90;
        full.scaledHeight = 160;
        return full;
    }

    @Test
    public void applySetsTheCroppedWallpaper() throws Exception {
        WallpaperFullFragment full = fullView();
        MainActivity main = (MainActivity) full.activity;
        SaveImagesTask task = new SaveImagesTask(full);
        task.execute();
        // get waits for the background work; the looper idle that follows runs what the task posts
        // back to the main thread.
        task.get(10, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(6709, started.requestCode);
        CropImageActivity crop =
                Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        // The crop's result code and intent are handed to MainActivity as if it had come back from
        // startActivityForResult.
        shadowOf(main).receiveResult(started.intent, shadowOf(crop).getResultCode(),
                shadowOf(crop).getResultIntent());

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(main))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(90, wallpaper.getWidth());
        assertEquals(160, wallpaper.getHeight());
        assertEquals(Color.RED, wallpaper.getPixel(45, 80));
    }

    private static void assertApplyFails(WallpaperFullFragment full) throws Exception {
        SaveImagesTask task = new SaveImagesTask(full);
        task.execute();
        task.get(10, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertEquals("Something Went Wrong, Please Try Again!", ShadowToast.getTextOfLatestToast());
        // No crop request may follow a failed save.
        assertEquals(null, shadowOf(full.activity).getNextStartedActivityForResult());
    }

    @Test
    public void applyReportsAFailedWrite() throws Exception {
        WallpaperFullFragment full = fullView();
        // A plain file where a folder is expected makes the write fail.
        full.saveFolder = tmp.newFile("not_a_folder");
        assertApplyFails(full);
    }

    @Test
    public void applyBeforeTheImageHasLoadedReportsIt() throws Exception {
        WallpaperFullFragment full = fullView();
        full.scaledBitmap = null;
        assertApplyFails(full);
    }

    @Test
    public void scaleAndCropGivesExactlyTheScreenSize() {
        // 11x19 is not 9:16 (0.579 against 0.5625, width over height), so scaling alone cannot
        // match both sides; the result must still be exactly 1080x1920.
        Bitmap scaled = WallpaperFullFragment.scaleAndCrop(Bitmap.createBitmap(11, 19, Bitmap.Config.ARGB_8888), 1080, 1920);
        assertEquals(1080, scaled.getWidth());
        assertEquals(1920, scaled.getHeight());
    }
}
