// Stand-in for Google Analytics v3's GAUsage.Field (com.google.analytics.tracking.android),
// renamed com.google.a.a.a.aj.
package com.google.a.a.a;

/** Usage fields counted by {@link ai}. */
public enum aj {
    SET_DRY_RUN, SET_APP_OPT_OUT
}
