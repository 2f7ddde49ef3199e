// Stand-in for the support library class android.support.v7.widget.RecyclerView, over ListView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.WeakHashMap;

/**
 * Vertical list; row views are created by the adapter's onCreateViewHolder and reused for other
 * positions through onBindViewHolder.
 */
public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rows show here as a vertical ListView with no layout manager set; the library's RecyclerView
     * is a ViewGroup that lays out nothing until one is given.
     */
    public void setAdapter(Adapter<?> adapter) {
        setAdapter(adapter == null ? null : adapter.bridge);
    }

    /** Row holder: the row view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Source of the rows. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ListBridge bridge = new ListBridge(this);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /** The ListView adapter serving an Adapter's rows. */
    static final class ListBridge extends BaseAdapter {
        private final Adapter<ViewHolder> adapter;
        private final WeakHashMap<View, ViewHolder> holders = new WeakHashMap<>();

        @SuppressWarnings("unchecked")
        ListBridge(Adapter<?> adapter) {
            this.adapter = (Adapter<ViewHolder>) adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = convertView == null ? null : holders.get(convertView);
            if (holder == null) {
                // The view type passed here is always 0 in this stub, while the library passes the
                // adapter's getItemViewType for the position.
                holder = adapter.onCreateViewHolder(parent, 0);
                holders.put(holder.itemView, holder);
            }
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
