package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent for CropImageActivity: the source image is its data; the caller adds the
 * extras "output", "aspect_x", "aspect_y", "max_x" and "max_y" and its class.
 */
public class CropRequest {
    public Intent intent;

    public CropRequest(Uri source) {
        intent = new Intent();
        // CropImageActivity reads the data only as a file path, so pass a file Uri.
        intent.setData(source);
    }
}
