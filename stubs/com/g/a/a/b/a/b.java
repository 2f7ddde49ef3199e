// Stand-in for Universal Image Loader's LruMemoryCache (renamed com.g.a.a.b.a.b): hands on to UIL 1.9.5.
package com.g.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * Memory cache of at most the given number of bytes, dropping the least recently used bitmaps.
 */
public class b extends LruMemoryCache {
    public b(int maxSize) {
        super(maxSize);
    }
}
