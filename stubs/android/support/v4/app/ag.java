// Stand-in for the support library class android.support.v4.app.ag, the renamed FragmentManager.
package android.support.v4.app;

import android.content.Context;

/**
 * The fragment manager as typed by Fragment.C and getSupportFragmentManager().
 */
public class ag extends FragmentManager {
    public ag(android.app.FragmentManager manager, Context context) {
        super(manager, context);
    }
}
