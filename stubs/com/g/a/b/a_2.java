// Stand-in for Universal Image Loader's DefaultConfigurationFactory (renamed com.g.a.b.a): hands on to UIL 1.9.5.
package com.g.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/**
 * Default parts of a loader configuration.
 */
public final class a_2 {
    /** createExecutor; processingType is a com.g.a.b.a.h constant. */
    public static Executor a(int poolSize, int priority, int processingType) {
        return DefaultConfigurationFactory.createExecutor(poolSize, priority,
                QueueProcessingType.values()[processingType]);
    }

    /** createDiskCache in the app's cache folder. */
    public static DiskCache a(Context context, FileNameGenerator generator, long size, int fileCount) {
        return DefaultConfigurationFactory.createDiskCache(context, generator, size, fileCount);
    }
}
