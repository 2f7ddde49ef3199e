// Stand-in for android-async-http's RequestHandle (renamed com.d.a.a.q).
package com.d.a.a;

/**
 * Handle of a started request.
 */
public class q {
    /**
     * The request is dropped; the library's handle can cancel it.
     */
    public q(g request) {
    }
}
