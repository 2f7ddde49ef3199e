// Stand-in for Picasso's Callback.EmptyCallback (renamed com.j.a.n).
package com.j.a;

/**
 * Told on the main thread when an image has been shown.
 */
public class n {
    /** onSuccess. */
    public void a() {
    }
}
