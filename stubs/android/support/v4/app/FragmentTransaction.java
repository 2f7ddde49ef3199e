// Stand-in for the support library class android.support.v4.app.FragmentTransaction, over the framework one.
package android.support.v4.app;

import android.content.Context;

/**
 * Fragment transaction; b(Fragment, String) replaces the page shown in the activity's content_frame.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;
    private final Context context;

    FragmentTransaction(android.app.FragmentTransaction transaction, Context context) {
        this.transaction = transaction;
        this.context = context;
    }

    /** replace(R.id.content_frame, fragment, tag). */
    public FragmentTransaction b(Fragment fragment, String tag) {
        // This is always the content_frame id, found by name, and getIdentifier gives 0 when the
        // package has none.
        int contentFrame = context.getResources().getIdentifier("content_frame", "id", context.getPackageName());
        return replace(contentFrame, fragment, tag);
    }

    /** addToBackStack(null). */
    public FragmentTransaction a() {
        transaction.addToBackStack(null);
        return this;
    }

    /** detach. */
    public FragmentTransaction b(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    /** attach. */
    public FragmentTransaction c(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }

    /** commit; it runs on the main looper. */
    public int c() {
        return transaction.commit();
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }
}
