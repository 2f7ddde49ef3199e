// Stand-in for Google Analytics v3's Tracker, renamed com.google.a.a.a.ay.
package com.google.a.a.a;

import java.util.Map;

/** Tracker: {@link #a(Map)} sends a hit to {@link ak}. */
public final class ay {
    private final ak analytics;
    final String trackingId;

    ay(ak analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
        analytics.send(trackingId, hit);
    }
}
