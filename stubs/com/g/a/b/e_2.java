// Stand-in for Universal Image Loader's DisplayImageOptions.Builder (renamed com.g.a.b.e): hands on to UIL 1.9.5.
package com.g.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options under construction: placeholders, caching and bitmap format.
 */
public class e_2 {
    /** Drawable shown for an empty URI. */
    public int b;
    /** Drawable shown when loading fails. */
    public int c;
    /** Reset the view before loading. */
    public boolean g;
    /** Cache in memory. */
    public boolean h;
    /** Cache on disk. */
    public boolean i;
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    /** bitmapConfig. */
    public e_2 a(Bitmap.Config config) {
        bitmapConfig = config;
        return this;
    }

    /** build. */
    public d_2 a() {
        return new d_2(new DisplayImageOptions.Builder()
                .showImageForEmptyUri(b)
                .showImageOnFail(c)
                .resetViewBeforeLoading(g)
                .cacheInMemory(h)
                .cacheOnDisk(i)
                .bitmapConfig(bitmapConfig)
                .build());
    }
}
