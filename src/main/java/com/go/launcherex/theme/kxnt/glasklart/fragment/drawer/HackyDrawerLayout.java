/*
 * A DrawerLayout whose touch interception swallows any throwable from the base class. All three
 * constructors pass straight to DrawerLayout and only onInterceptTouchEvent changes, so a failing
 * base check lets the touch fall through to the child views.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyDrawerLayout extends DrawerLayout {

	public HackyDrawerLayout(Context context) {
		super(context);
	}

	public HackyDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HackyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Errors from the base implementation are logged and the event is not intercepted
		boolean result = false;
		try {
			result = super.onInterceptTouchEvent(event);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return result;
	}

}
