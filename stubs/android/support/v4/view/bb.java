// Stand-in for the support library class android.support.v4.view.bb, the renamed ViewCompat.
package android.support.v4.view;

import android.view.View;

/**
 * View helpers.
 */
public final class bb {
    private bb() {
    }

    /** getLayoutDirection. */
    public static int h(View view) {
        return view.getLayoutDirection();
    }
}
