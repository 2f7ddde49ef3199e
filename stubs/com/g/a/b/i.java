// Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder (renamed com.g.a.b.i): its fields, which
// the app fills itself; g_2 hands them on to UIL 1.9.5.
package com.g.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/**
 * Loader configuration under construction.
 */
public class i {
    public Context b;
    /** Task executor and executor for cached images. */
    public Executor c;
    public Executor d;
    /** Set when c or d was supplied rather than created. */
    public boolean e;
    public boolean f;
    /** Thread pool size and thread priority. */
    public int g = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
    public int h_3 = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
    /** Keep one size per image in memory. */
    public boolean i;
    /** Tasks processing type, a com.g.a.b.a.h constant. */
    public int j = com.g.a.b.a.h.a;
    /** Memory cache size in bytes, 0 for the default. */
    public int k;
    /** Disk cache size in bytes and file count, 0 for unlimited. */
    public long l;
    public int m;
    public MemoryCache n;
    public DiskCache o;
    public FileNameGenerator p;
    public ImageDownloader q;
    public ImageDecoder r;
    public d_2 s;
    /** Write debug logs. */
    public boolean t;

    public i(Context context) {
        b = context.getApplicationContext();
    }
}
