// Stand-in for the support library class android.support.v4.view.ViewPager (tabs instead of swiping).
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.ao;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical layout: tab row first, then the current page's fragment view, which the adapter's fragment
 * manager puts into this view (its id is the page container id).
 */
public class ViewPager extends LinearLayout {
    private final LinearLayout tabs;
    private ao adapter;
    private int current = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Builds one tab per page and shows the first page. */
    public void setAdapter(ao adapter) {
        this.adapter = adapter;
        tabs.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.b(i);
            tab.setText(title != null ? title : String.valueOf(i + 1));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentItem(position));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        current = -1;
        if (adapter.getCount() > 0) {
            setCurrentItem(0);
        }
    }

    /** Shows the page at the position and marks its tab. */
    public void setCurrentItem(int position) {
        if (adapter == null || position == current) {
            return;
        }
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
            tabs.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
        // Pages replace each other here through a fragment transaction, and unlike the support
        // pager no neighbouring pages are kept.
        adapter.showPage(getId(), position);
    }
}
