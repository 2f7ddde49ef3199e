// Stand-in for the support library class android.support.v4.view.q, the renamed GravityCompat.
package android.support.v4.view;

import android.view.Gravity;

/**
 * Gravity helpers.
 */
public final class q {
    private q() {
    }

    /** getAbsoluteGravity: resolves START/END against the layout direction. */
    public static int a(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
