// Stand-in for Universal Image Loader's BaseImageDownloader (renamed com.g.a.b.d.a): hands on to UIL 1.9.5.
package com.g.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens image streams for http(s), file, content, assets and drawable URIs.
 */
public class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }

    /** getStream: opens the image at the URI. */
    public InputStream a(String imageUri, Object extra) throws IOException {
        return getStream(imageUri, extra);
    }
}
