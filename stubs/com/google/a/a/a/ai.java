// Stand-in for Google Analytics v3's GAUsage (internal usage counter), renamed
// com.google.a.a.a.ai.
package com.google.a.a.a;

import java.util.EnumSet;

/** Records which analytics settings the app used. */
public final class ai {
    private static final ai INSTANCE = new ai();
    private final EnumSet<aj> used = EnumSet.noneOf(aj.class);

    /** The single instance. */
    public static ai a() {
        return INSTANCE;
    }

    /** Marks a setting as used. */
    public synchronized void a(aj field) {
        used.add(field);
    }
}
