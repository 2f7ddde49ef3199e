// Stand-in for the support library class android.support.v4.app.ao, the renamed FragmentPagerAdapter.
package android.support.v4.app;

/**
 * Pager adapter: one fragment and one title per page, shown by android.support.v4.view.ViewPager
 * through the manager given here.
 */
public abstract class ao {
    private final ag manager;

    public ao(ag manager) {
        this.manager = manager;
    }

    /** getItem: a new fragment for the page. */
    public abstract Fragment a(int position);

    /** getPageTitle; none by default. */
    public CharSequence b(int position) {
        return null;
    }

    /** Number of pages. */
    public abstract int getCount();

    /** Shows the page's fragment in the container, replacing the page shown there before. */
    public void showPage(int containerId, int position) {
        // This makes a new fragment on every call and never reuses one by its tag.
        manager.a().replace(containerId, a(position), "android:switcher:" + containerId + ":" + position).c();
    }
}
