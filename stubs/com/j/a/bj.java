// Stand-in for Picasso's Utils (renamed com.j.a.bj).
package com.j.a;

import android.os.Looper;

/**
 * Request helpers.
 */
public final class bj {
    /** checkMain. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    /** createKey: picasso 2.5.2's memory cache key of an untransformed request (URI and a newline). */
    public static String a(au request) {
        return request.uri + "\n";
    }
}
