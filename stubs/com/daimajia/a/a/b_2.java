// Stand-in for AndroidViewAnimations' Techniques enum (com.daimajia.androidanimations.library),
// renamed com.daimajia.a.a.b_2: each technique builds its ObjectAnimators for a view.
package com.daimajia.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

/** The view animations the app plays. */
public enum b_2 {
    /**
     * Only five techniques exist in this stub, unlike the library's Techniques enum, which also
     * offers many others such as Bounce, Flash, Pulse and Tada.
     */
    BounceInUp, DropOut, FadeIn, Shake, SlideInUp;

    /** The animators of this technique for the given view. */
    Animator[] animators(View view) {
        switch (this) {
            case BounceInUp:
                return new Animator[] {
                        ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), -30, 10, 0),
                        ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1) };
            case DropOut:
                ObjectAnimator drop = ObjectAnimator.ofFloat(view, "translationY",
                        -(view.getTop() + view.getHeight()), 0);
                drop.setInterpolator(new BounceInterpolator());
                return new Animator[] { ObjectAnimator.ofFloat(view, "alpha", 0, 1), drop };
            case FadeIn:
                return new Animator[] { ObjectAnimator.ofFloat(view, "alpha", 0, 1) };
            case Shake:
                return new Animator[] { ObjectAnimator.ofFloat(view, "translationX",
                        0, 25, -25, 25, -25, 15, -15, 6, -6, 0) };
            default: // SlideInUp
                int distance = view.getParent() instanceof ViewGroup
                        ? ((ViewGroup) view.getParent()).getHeight() - view.getTop() : view.getHeight();
                return new Animator[] { ObjectAnimator.ofFloat(view, "alpha", 0, 1),
                        ObjectAnimator.ofFloat(view, "translationY", distance, 0) };
        }
    }
}
