/*
 * Runs CropImageActivity on a generated PNG and reads back the file it writes, checking both the
 * size of the crop and which part of the source it kept. The crop helper passes the source and
 * output as file URIs and the aspect ratio and maximum size as extras. It fails unless the
 * activity ends with RESULT_OK.
 */
package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The crop keeps the centre at the asked ratio and only ever scales down. */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Crops a 400x300 image, green at the sides and red in the middle half. */
    private Bitmap crop(int aspectX, int aspectY, int maxX, int maxY) throws Exception {
        int[] pixels = new int[400 * 300];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % 400;
            // Columns 100 to 299 are red and the other 200 columns green; PNG is lossless, so the
            // colours read back exactly.
            pixels[i] = x >= 100 && x < 300 ? Color.RED : Color.GREEN;
        }
        File src = tmp.newFile();
        File out = new File(tmp.getRoot(), "out.png");
        try (FileOutputStream os = new FileOutputStream(src)) {
            Bitmap.createBitmap(pixels, 400, 300, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        Intent intent = new Intent().setData(Uri.fromFile(src))
                .putExtra("output", Uri.fromFile(out))
                .putExtra("aspect_x", aspectX).putExtra("aspect_y", aspectY)
                .putExtra("max_x", maxX).putExtra("max_y", maxY);
        CropImageActivity activity =
                Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return BitmapFactory.decodeFile(out.getPath());
    }

    @Test
    public void cropsTheCentreAndScalesDown() throws Exception {
        // A 9:16 window on the 400x300 source is 300 tall and about 169 wide, spanning roughly x
        // 116 to 284, inside the red band; scaled down to 90x160, both edge columns stay red.
        Bitmap result = crop(9, 16, 90, 160);
        assertEquals(90, result.getWidth());
        assertEquals(160, result.getHeight());
        assertEquals(Color.RED, result.getPixel(0, 80));
        assertEquals(Color.RED, result.getPixel(89, 80));
    }

    @Test
    public void neverScalesUp() throws Exception {
        // A 16:9 window on 400x300 is the full width and 225 tall; the 1000x1000 limit is larger,
        // so the size stays 400x225.
        Bitmap result = crop(16, 9, 1000, 1000);
        assertEquals(400, result.getWidth());
        assertEquals(225, result.getHeight());
    }
}
