// Stand-in for ListViewAnimations' SwingBottomInAnimationAdapter, renamed com.e.a.b.a.a_2:
// item views slide in from the bottom of the list.
package com.e.a.b.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** Items slide up from the bottom of the list into place. */
public class a_2 extends com.e.a.b.a_2 {
    public a_2(BaseAdapter decorated) {
        super(decorated);
    }

    @Override
    protected Animator getAnimator(ViewGroup parent, View view) {
        ViewGroup list = listView != null ? listView : parent;
        return ObjectAnimator.ofFloat(view, "translationY", list.getHeight(), 0).setDuration(300);
    }
}
