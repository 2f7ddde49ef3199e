// Stand-in for Universal Image Loader's ImageLoader (renamed com.g.a.b.f): hands on to UIL 1.9.5. Its listener is the
// project's own com.lantemex.lib.core.listener.ImageLoadingListener.
package com.g.a.b;

import android.graphics.Bitmap;
import android.view.View;

import com.lantemex.lib.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The process-wide image loader: loads images into views through a memory and a disk cache.
 */
public final class f_2 {
    private static final f_2 instance = new f_2();
    /** The configuration given to a(g_2). */
    public g_2 b;

    /** getInstance. */
    public static f_2 a() {
        return instance;
    }

    /** isInited. */
    public boolean b() {
        return ImageLoader.getInstance().isInited();
    }

    /** init: only the first configuration counts. */
    public void a(g_2 configuration) {
        if (!b()) {
            b = configuration;
            ImageLoader.getInstance().init(configuration.configuration);
        }
    }

    /** checkConfiguration. */
    public void c() {
        if (!b()) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

    /** clearMemoryCache. */
    public void d() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    /** clearDiskCache. */
    public void e() {
        ImageLoader.getInstance().clearDiskCache();
    }

    /**
     * displayImage: listener and progress (each may be null) are called on the main thread; a failed
     * load is reported as cancelled.
     */
    public void a(String uri, com.g.a.b.e.b imageAware, d_2 options, final ImageLoadingListener listener,
            final com.g.a.b.f.b progress) {
        SimpleImageLoadingListener realListener = listener == null ? null : new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingCancelled();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(loadedImage);
            }
        };
        ImageLoadingProgressListener realProgress = progress == null ? null
                : (imageUri, view, current, total) -> progress.a(current, total);
        ImageLoader.getInstance().displayImage(uri, imageAware, options == null ? null : options.options,
                realListener, realProgress);
    }
}
