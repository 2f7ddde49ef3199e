// Stand-in for the support library class android.support.v4.widget.DrawerLayout, over ViewGroup.
package android.support.v4.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drawer layout. A child without layout_gravity is the content and fills the layout; a child with
 * layout_gravity start/end (left/right) is a drawer. A drawer counts as open from the moment it is
 * asked to open until it is asked to close; its slide follows in 250 ms, with a scrim over the content
 * and the shadow f (left drawer) or g (right drawer) at its edge. A tap on the scrim closes it.
 */
public class DrawerLayout extends ViewGroup {
    /** Shadow drawn at the right edge of a left drawer. */
    public Drawable f;
    /** Shadow drawn at the left edge of a right drawer. */
    public Drawable g;
    private DrawerListener listener;
    private ValueAnimator animator;
    private final Paint scrim = new Paint();

    /** Called when a drawer has finished opening or closing. */
    public interface DrawerListener {
        /**
         * Only these two callbacks exist in this stub; the library's DrawerListener also has
         * onDrawerSlide and onDrawerStateChanged, which are never reported here.
         */
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** Layout params with the child's gravity and its drawer state. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        float onScreen;
        boolean open;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
            gravity = attributes.getInt(0, Gravity.NO_GRAVITY);
            attributes.recycle();
        }
    }

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** isDrawerOpen(drawer). */
    public static boolean f(View drawer) {
        // Here a drawer counts as open as soon as it is asked to open, before its slide ends; in
        // the library isDrawerOpen only turns true once the drawer has settled fully open.
        ViewGroup.LayoutParams lp = drawer.getLayoutParams();
        return lp instanceof LayoutParams && ((LayoutParams) lp).open;
    }

    /** closeDrawer(drawer). */
    public void e(View drawer) {
        slide(drawer, false);
    }

    /** openDrawer(drawer). */
    public void openDrawer(View drawer) {
        slide(drawer, true);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    private int side(View child) {
        return Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View openDrawerView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (f(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void slide(final View drawer, boolean open) {
        final LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        if (lp.open == open && lp.onScreen == (open ? 1f : 0f)) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        lp.open = open;
        animator = ValueAnimator.ofFloat(lp.onScreen, open ? 1f : 0f).setDuration(250);
        animator.addUpdateListener(animation -> setOnScreen(drawer, (Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null && lp.onScreen == (lp.open ? 1f : 0f)) {
                    if (lp.open) {
                        listener.onDrawerOpened(drawer);
                    } else {
                        listener.onDrawerClosed(drawer);
                    }
                }
            }
        });
        animator.start();
    }

    private void setOnScreen(View drawer, float onScreen) {
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        lp.onScreen = onScreen;
        drawer.offsetLeftAndRight(drawerLeft(drawer) - drawer.getLeft());
        drawer.setVisibility(onScreen > 0 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    private int drawerLeft(View drawer) {
        int width = drawer.getMeasuredWidth();
        int shown = (int) (width * ((LayoutParams) drawer.getLayoutParams()).onScreen);
        return side(drawer) == Gravity.LEFT ? shown - width : getWidth() - shown;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        int minMargin = (int) (64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int horizontal = lp.leftMargin + lp.rightMargin;
            int vertical = lp.topMargin + lp.bottomMargin;
            if (lp.gravity == Gravity.NO_GRAVITY) {
                child.measure(MeasureSpec.makeMeasureSpec(width - horizontal, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - vertical, MeasureSpec.EXACTLY));
            } else {
                child.measure(getChildMeasureSpec(widthSpec, minMargin + horizontal, lp.width),
                        getChildMeasureSpec(heightSpec, vertical, lp.height));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.gravity == Gravity.NO_GRAVITY) {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + child.getMeasuredWidth(),
                        lp.topMargin + child.getMeasuredHeight());
            } else {
                int left = drawerLeft(child);
                child.layout(left, lp.topMargin, left + child.getMeasuredWidth(),
                        lp.topMargin + child.getMeasuredHeight());
                int visibility = lp.onScreen > 0 ? VISIBLE : INVISIBLE;
                if (child.getVisibility() != visibility) {
                    child.setVisibility(visibility);
                }
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.gravity == Gravity.NO_GRAVITY) {
            float onScreen = 0;
            for (int i = 0; i < getChildCount(); i++) {
                onScreen = Math.max(onScreen, ((LayoutParams) getChildAt(i).getLayoutParams()).onScreen);
            }
            if (onScreen > 0) {
                scrim.setColor(((int) (0x99 * onScreen)) << 24);
                canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), scrim);
            }
        } else if (lp.onScreen > 0) {
            boolean left = side(child) == Gravity.LEFT;
            Drawable shadow = left ? f : g;
            if (shadow != null) {
                int w = Math.max(shadow.getIntrinsicWidth(), (int) (4 * getResources().getDisplayMetrics().density));
                int x = left ? child.getRight() : child.getLeft() - w;
                shadow.setBounds(x, child.getTop(), x + w, child.getBottom());
                shadow.setAlpha((int) (255 * lp.onScreen));
                shadow.draw(canvas);
            }
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only a tap outside an open drawer is caught here; the library also lets drawers be
        // dragged open and closed by swiping from the edge, which this stub does not do.
        View open = openDrawerView();
        return open != null && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (event.getX() < open.getLeft() || event.getX() >= open.getRight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View open = openDrawerView();
        if (open == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            e(open);
        }
        return true;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Only the XML path makes these params here; the library also overrides
        // generateDefaultLayoutParams, checkLayoutParams and
        // generateLayoutParams(ViewGroup.LayoutParams) to convert children added in code, which
        // this stub lacks.
        return new LayoutParams(getContext(), attrs);
    }
}
