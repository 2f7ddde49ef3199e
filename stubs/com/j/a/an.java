// Stand-in for Picasso's LoadedFrom (renamed com.j.a.an).
package com.j.a;

/**
 * Where a bitmap came from; only the memory cache is named by the app.
 */
public enum an {
    MEMORY
}
