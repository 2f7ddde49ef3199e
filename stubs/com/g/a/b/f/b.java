// Stand-in for Universal Image Loader's ImageLoadingProgressListener (renamed com.g.a.b.f.b).
package com.g.a.b.f;

/**
 * Told on the main thread how many bytes of an image have been downloaded.
 */
public interface b {
    /** onProgressUpdate. */
    void a(int current, int total);
}
