// Stand-in for Google Analytics v3's GoogleAnalytics (com.google.analytics.tracking.android),
// renamed com.google.a.a.a.ak: nothing leaves the device; sent hits are logged and kept in
// b.hits.
package com.google.a.a.a;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Analytics entry: trackers, dry-run {@link #a} and opt-out {@link #c} flags, the hit queue. */
public final class ak {
    static final String TAG = "Analytics";
    private static ak instance;

    /** Dry run: hits are logged as such. */
    public boolean a;
    /** The hits sent so far. */
    public final Hits b = new Hits();
    /** App opt-out: hits are dropped. */
    public boolean c;
    /** The logger. */
    public final Logger d = new Logger();

    /** The single instance. */
    public static synchronized ak a(Context context) {
        if (instance == null) {
            instance = new ak();
        }
        return instance;
    }

    /** A tracker for the tracking id. */
    public ay a(String name, String trackingId) {
        // The name is ignored and a new tracker made each call; the library returns the cached
        // tracker of that name.
        return new ay(this, trackingId);
    }

    void send(String trackingId, Map<String, String> hit) {
        if (c) {
            Log.i(TAG, "opted out, hit dropped: " + hit);
            return;
        }
        Map<String, String> copy = new HashMap<String, String>(hit);
        copy.put("&tid", trackingId);
        if (d.level.ordinal() <= ap.INFO.ordinal()) {
            Log.i(TAG, (a ? "dry run hit: " : "hit: ") + copy);
        }
        b.hits.add(copy);
    }

    /** The hits sent; {@link #b()} clears them. */
    public static final class Hits {
        public final List<Map<String, String>> hits =
                Collections.synchronizedList(new ArrayList<Map<String, String>>());

        /** clearHits. */
        public void b() {
            hits.clear();
        }
    }

    /** Logger with a level. */
    public static final class Logger {
        ap level = ap.WARNING;

        /** setLogLevel. */
        public void a(ap level) {
            this.level = level;
        }
    }
}
