// Stand-in for the support library class android.support.v7.app.ActionBarActivity, over Activity.setActionBar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Fragment activity whose action bar is a toolbar from its layout.
 */
public class ActionBarActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    /** The window title goes to the toolbar once; later window titles leave the toolbar's own. */
    public void setSupportActionBar(Toolbar toolbar) {
        // Needs API 21 here; the support class also works on earlier versions.
        setActionBar(toolbar);
        getActionBar().setTitle(getTitle());
    }

    /** The framework action bar wrapped, or null while none is set. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }
}
