// Stand-in for Universal Image Loader's fuzzy key comparator (renamed com.g.a.c.g): hands on to UIL 1.9.5.
package com.g.a.c;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

/**
 * Compares memory cache keys by image URI only, ignoring the size part.
 */
public class g implements Comparator<String> {
    private final Comparator<String> comparator = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String key1, String key2) {
        return comparator.compare(key1, key2);
    }
}
