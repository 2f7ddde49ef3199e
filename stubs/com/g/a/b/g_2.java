// Stand-in for Universal Image Loader's ImageLoaderConfiguration (renamed com.g.a.b.g): hands on to UIL 1.9.5.
package com.g.a.b;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * Finished loader configuration, built from the fields the app filled in i.
 */
public final class g_2 {
    final ImageLoaderConfiguration configuration;
    /** The disk cache. */
    public final Disk o;

    /**
     * Fields g, h_3, j, k, l, m and p of i are never handed on.
     */
    public g_2(i builder, byte unused) {
        // The app has already created the executors and caches and wrapped the memory cache when
        // builder.i is set, so they are handed over as they are.
        ImageLoaderConfiguration.Builder real = new ImageLoaderConfiguration.Builder(builder.b)
                .taskExecutor(builder.c)
                .taskExecutorForCachedImages(builder.d)
                .memoryCache(builder.n)
                .diskCache(builder.o)
                .imageDownloader(builder.q)
                .imageDecoder(builder.r)
                .defaultDisplayImageOptions(builder.s.options);
        if (builder.t) {
            real.writeDebugLogs();
        }
        configuration = real.build();
        o = new Disk(builder.o);
    }

    /** The disk cache under its renamed members. */
    public static final class Disk {
        private final DiskCache cache;

        Disk(DiskCache cache) {
            this.cache = cache;
        }

        /** get: the cached file of the image URI, or null. */
        public File a(String imageUri) {
            return cache.get(imageUri);
        }
    }
}
