// Stand-in for android-async-http's RequestHandle (renamed com.d.a.a.q).
package com.d.a.a;

import java.lang.ref.WeakReference;

/**
 * Handle of a started request.
 */
public class q {
    private final WeakReference<g> request;

    public q(g request) {
        this.request = new WeakReference<>(request);
    }
}
