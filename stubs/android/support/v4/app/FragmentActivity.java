// Stand-in for the support library class android.support.v4.app.FragmentActivity, over android.app.Activity.
package android.support.v4.app;

import android.app.Activity;

/**
 * Activity hosting support fragments; the framework dispatches their lifecycle and menus.
 */
public class FragmentActivity extends Activity {
    private ag supportManager;

    /** The activity's fragment manager; works from field initialisers, before onCreate. */
    public ag getSupportFragmentManager() {
        if (supportManager == null) {
            supportManager = new ag(getFragmentManager(), this);
        }
        return supportManager;
    }
}
