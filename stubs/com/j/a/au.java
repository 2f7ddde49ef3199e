// Stand-in for Picasso's Request (renamed com.j.a.au).
package com.j.a;

/**
 * What an image request loads.
 */
public final class au {
    final String uri;

    au(String uri) {
        this.uri = uri;
    }

    /** hasImage. */
    public boolean a() {
        return uri != null;
    }
}
