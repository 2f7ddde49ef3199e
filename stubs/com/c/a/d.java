// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), renamed com.c.a.d: crash reports
// go to the log only.
package com.c.a;

import android.content.Context;
import android.util.Log;

/** Crash reporting to the log. */
public final class d {
    private static final String TAG = "Crashlytics";
    private static boolean started;

    private d() {
    }

    /** start: uncaught exceptions are logged, then passed to the previous handler. */
    public static synchronized void a(Context context) {
        if (started) {
            return;
        }
        started = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                Log.e(TAG, "crash in " + thread.getName(), e);
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }

    /** logException: logs the exception; never rethrows. */
    public static void a(Throwable e) {
        Log.e(TAG, "caught exception", e);
    }
}
