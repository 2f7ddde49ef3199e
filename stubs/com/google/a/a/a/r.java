// Stand-in for Google Analytics v3's GAServiceManager, renamed com.google.a.a.a.r. Hits are kept
// at once (see ak), so there is no dispatch period.
package com.google.a.a.a;

import android.util.Log;

/** Service manager; {@link #d()} sets the local dispatch period. */
public final class r {
    private static final r INSTANCE = new r();

    /** The single instance. */
    public static r a() {
        return INSTANCE;
    }

    /** setLocalDispatchPeriod: hits are recorded when sent, so only logged. */
    public void d() {
        Log.i(ak.TAG, "local dispatch period set");
    }
}
