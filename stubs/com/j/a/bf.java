// Stand-in for Picasso's Target (renamed com.j.a.bf), reduced to the one callback the app implements.
package com.j.a;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap on the main thread.
 */
public interface bf {
    /** onBitmapLoaded. */
    void a(Bitmap bitmap);
}
