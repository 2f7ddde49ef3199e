package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the image file given as the intent's data (a file Uri), centred, to the aspect ratio
 * aspect_x:aspect_y, scales it down to at most max_x by max_y and writes it as PNG to the "output"
 * file Uri. The result is RESULT_OK with the "output" Uri, or RESULT_CANCELED when the image
 * cannot be read or written. It has no screen of its own.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra("output");
        // Only the Uri's path is opened, so the data must be a file Uri.
        try (InputStream in = new FileInputStream(request.getData().getPath())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            Bitmap cropped = crop(source, request.getIntExtra("aspect_x", 0),
                    request.getIntExtra("aspect_y", 0), request.getIntExtra("max_x", 0),
                    request.getIntExtra("max_y", 0));
            try (OutputStream out = new FileOutputStream(output.getPath())) {
                // PNG is lossless, so the quality 100 has no effect.
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // RESULT_OK is set only after the file has been written and closed.
            setResult(RESULT_OK, new Intent().putExtra("output", output));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        // Finishing inside onCreate means the activity is never drawn.
        finish();
    }

    /**
     * The largest centred part of source with the ratio aspectX:aspectY, scaled down (never up)
     * to fit maxX by maxY. Example: 400x300 at 9:16, at most 90x160, keeps the middle 168x300
     * and scales it to 90x160.
     */
    static Bitmap crop(Bitmap source, int aspectX, int aspectY, int maxX, int maxY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        // Both aspect values must be positive, and the extras default to 0. The long products
        // avoid int overflow. Example: 400*16 > 300*9, so the width is trimmed to 300*9/16 = 168.
        if ((long) width * aspectY > (long) height * aspectX) {
            cropWidth = height * aspectX / aspectY;
        } else {
            cropHeight = width * aspectY / aspectX;
        }
        // Half of the trimmed margin on each side centres the crop: (400-168)/2 = 116.
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        // Capped at 1 so the image is never enlarged. min(90/168, 160/300) = 0.533, giving 90x160.
        float scale = Math.min(1f, Math.min((float) maxX / cropWidth, (float) maxY / cropHeight));
        Bitmap result = Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.round(cropWidth * scale),
                    Math.round(cropHeight * scale), true);
        }
        return result;
    }
}
