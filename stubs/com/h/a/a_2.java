// Stand-in for SystemBarTint's SystemBarTintManager
// (com.readystatesoftware.systembartint.SystemBarTintManager), renamed com.h.a.a_2: a coloured
// view under a translucent status bar.
package com.h.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.go.launcherex.theme.kxnt.glasklart.R;

/**
 * Tints the status bar area of an activity whose window has a translucent status bar; the tint view
 * is added to the decor view once and shared by later managers of the same activity.
 */
public class a_2 {
    private static final String TAG = "status_bar_tint";
    /** Whether the status bar is translucent, so a tint view exists. */
    public boolean a;
    /** The tint view (null when {@link #a} is false). */
    public View b;
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
        a = (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        if (a) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            b = decor.findViewWithTag(TAG);
            if (b == null) {
                b = new View(activity);
                b.setTag(TAG);
                b.setVisibility(View.GONE);
                int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
                decor.addView(b, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            }
        }
    }

    /** Shows the tint. */
    public void a() {
        if (a) {
            b.setVisibility(View.VISIBLE);
        }
    }

    /** Sets the tint to the app's action bar colour. */
    public void b() {
        if (a) {
            b.setBackgroundColor(activity.getResources().getColor(R.color.actionbar_bg));
        }
    }
}
