// Stand-in for Universal Image Loader's UnlimitedDiskCache (renamed com.g.a.a.a.a.b): hands on to UIL 1.9.5.
package com.g.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/**
 * Disk cache without size limit in the given folder.
 */
public class b extends UnlimitedDiskCache {
    public b(File cacheDir) {
        super(cacheDir);
    }
}
