// Stand-in for ListViewAnimations' AnimationAdapter (com.nhaarman.listviewanimations), renamed
// com.e.a.b.a_2: a BaseAdapter decorator that animates each item view the first time it is shown.
package com.e.a.b;

import android.animation.Animator;
import android.database.DataSetObserver;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/** Decorates an adapter; subclasses give the animation of a newly shown item view. */
public abstract class a_2 extends BaseAdapter {
    /**
     * Forwards count, items, ids and observers only; view types and stable ids stay BaseAdapter
     * defaults, unlike the library.
     */
    protected final BaseAdapter decorated;
    protected AbsListView listView;
    private final SparseBooleanArray animated = new SparseBooleanArray();

    protected a_2(BaseAdapter decorated) {
        this.decorated = decorated;
    }

    /** The list this adapter is shown in. */
    public void a(AbsListView listView) {
        this.listView = listView;
    }

    /** The animation of an item view appearing in the list. */
    protected abstract Animator getAnimator(ViewGroup parent, View view);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = decorated.getView(position, convertView, parent);
        if (!animated.get(position)) {
            animated.put(position, true);
            getAnimator(parent, view).start();
        }
        return view;
    }

    @Override
    public int getCount() {
        return decorated.getCount();
    }

    @Override
    public Object getItem(int position) {
        return decorated.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return decorated.getItemId(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        decorated.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        decorated.unregisterDataSetObserver(observer);
    }
}
