// Stand-in for Google Analytics v3's Logger.LogLevel (com.google.analytics.tracking.android),
// renamed com.google.a.a.a.ap.
package com.google.a.a.a;

/** Log level of the analytics logger. */
public enum ap {
    /**
     * Only two levels; the library also has VERBOSE and ERROR.
     */
    INFO, WARNING
}
