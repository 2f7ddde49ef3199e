// Stand-in for Universal Image Loader's FuzzyKeyMemoryCache (renamed com.g.a.a.b.a.a): hands on to UIL 1.9.5.
package com.g.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.util.Comparator;

/**
 * Memory cache that keeps one size per image: a new entry replaces entries whose keys compare equal.
 */
public class a_2 extends FuzzyKeyMemoryCache {
    public a_2(MemoryCache cache, Comparator<String> keyComparator) {
        super(cache, keyComparator);
    }
}
