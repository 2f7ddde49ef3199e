// Stand-in for shamanland's ShowHideOnScroll (com.shamanland.fab.ShowHideOnScroll), renamed
// com.i.a.d: a scroll view's touch listener that hides a button while scrolling down and shows it
// again while scrolling up.
package com.i.a;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Slides the given view out below its parent on scroll down, back in on scroll up. */
public class d extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private final View view;
    private final GestureDetector detector;

    public d(View view) {
        this.view = view;
        this.detector = new GestureDetector(view.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        // The scroll view still scrolls.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
        if (distanceY > 0) {
            int margin = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0;
            view.animate().translationY(view.getHeight() + margin);
        } else if (distanceY < 0) {
            view.animate().translationY(0);
        }
        return false;
    }
}
