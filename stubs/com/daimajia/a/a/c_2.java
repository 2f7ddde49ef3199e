// Stand-in for AndroidViewAnimations' YoYo (com.daimajia.androidanimations.library.YoYo),
// renamed com.daimajia.a.a.c_2.
package com.daimajia.a.a;

/** Entry point: {@link #a(b_2)} starts a composer for a technique. */
public final class c_2 {
    private c_2() {
    }

    /** YoYo.with(technique). */
    public static d_2 a(b_2 technique) {
        return new d_2(technique);
    }
}
