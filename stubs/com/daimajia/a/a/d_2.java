// Stand-in for AndroidViewAnimations' YoYo.AnimationComposer, renamed com.daimajia.a.a.d_2:
// plays a technique on a view with android.animation.AnimatorSet.
package com.daimajia.a.a;

import android.animation.AnimatorSet;
import android.view.View;

/** Holds a technique and its duration {@link #c}; {@link #a(View)} plays it on a view. */
public final class d_2 {
    private final b_2 technique;
    /** Duration in ms. */
    public long c = 1000;

    d_2(b_2 technique) {
        this.technique = technique;
    }

    /** Resets the view's transformation, then plays the technique on it. */
    public void a(View view) {
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(technique.animators(view));
        set.setDuration(c);
        set.start();
    }
}
