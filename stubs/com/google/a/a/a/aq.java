// Stand-in for Google Analytics v3's MapBuilder, renamed com.google.a.a.a.aq: builds a hit's
// parameter map.
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

/** Builds the parameters of one hit (screen view or event). */
public final class aq {
    private final Map<String, String> params = new HashMap<String, String>();

    /** createAppView: a screen-view hit ("&t" = "appview"). */
    public static aq b() {
        return new aq().a("&t", "appview");
    }

    /** createEvent: an event hit with category, action and label. */
    public static aq a(String category, String action, String label) {
        // Takes no event value, unlike the library's four-argument createEvent.
        return new aq().a("&t", "event").a("&ec", category).a("&ea", action).a("&el", label);
    }

    /** Sets a parameter (e.g. "&cd", the screen name). */
    public aq a(String name, String value) {
        params.put(name, value);
        return this;
    }

    /** The parameters. */
    public Map<String, String> a() {
        return new HashMap<String, String>(params);
    }
}
