// Stand-in for the support library class android.support.v4.app.FragmentManager, over the framework one.
package android.support.v4.app;

import android.content.Context;

/**
 * Support fragment manager over a framework manager; the context finds the page container id.
 */
public class FragmentManager {
    final android.app.FragmentManager manager;
    final Context context;

    public FragmentManager(android.app.FragmentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /** beginTransaction. */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction(), context);
    }

    /** findFragmentByTag. */
    public Fragment a(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    /** popBackStack. */
    public void c() {
        manager.popBackStack();
    }
}
