// Stand-in for the support library class android.support.v7.widget.Toolbar, which is android.widget.Toolbar.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Toolbar for layouts; ActionBarActivity.setSupportActionBar makes it the activity's action bar.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
