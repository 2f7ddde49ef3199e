package com.go.launcherex.theme.kxnt.glasklart.core.icon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.go.launcherex.theme.kxnt.glasklart.R;

/**
 * Base of the icon grid pages: a GridView with a progress spinner (fragment_icon_grid), like a
 * ListFragment for grids.
 */
public class IconFragment extends Fragment {

    /**
     * Inflated without attaching; the grid exists only once this view is created.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_icon_grid, container, false);
    }

    /**
     * The grid of this page's view.
     */
    public final GridView getGridView() {
        return (GridView) S.findViewById(R.id.grid);
    }

    /**
     * Sets the grid's adapter.
     */
    public final void setGridAdapter(ListAdapter adapter) {
        // Call only after the view is created, because getGridView reads it.
        getGridView().setAdapter(adapter);
    }
}
