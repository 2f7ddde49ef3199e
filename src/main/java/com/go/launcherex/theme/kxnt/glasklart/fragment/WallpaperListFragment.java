/*
 * Shows the wallpaper list in a grid and opens a WallpaperFullFragment for a tapped item. The list
 * comes from the Serializable stored under WallpaperFrag_data in r, and each tapped element is
 * passed on under wallpaper_fragment_data. The grid's column count is read from AppPrefs during
 * c(Bundle). The Columns menu item leads to ColumnsChoiceListener, which saves a new count and
 * reruns a transaction on the fragment tagged "wallpaper".
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;
import com.go.launcherex.theme.kxnt.glasklart.fragment.adapter.WallpaperListAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public final class WallpaperListFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * The same list object is given to the adapter, so grid positions index it directly in
     * onItemClick.
     */
    private ArrayList wallpapers;


    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wall_list, container, false);
    }
    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        k();
    }
    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        j();
        wallpapers = (ArrayList) r.getSerializable("WallpaperFrag_data");
        GridView gridview = (GridView) D.findViewById(R.id.gridview);
        WallpaperListAdapter wallpaperAdapter = new WallpaperListAdapter(D, wallpapers);
        // Read from AppPrefs each time c(Bundle) runs, which is the only point where a changed
        // column count reaches the grid.
        gridview.setNumColumns(AppPrefs.getColumnCount(D));
        gridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridview.setSmoothScrollbarEnabled(true);
        gridview.setSelector(android.R.color.transparent);
        gridview.setAdapter(wallpaperAdapter);
        gridview.setOnItemClickListener(this);
        d_2 anim = c_2.a(b_2.SlideInUp);
        anim.c = 1000;
        anim.a(gridview);
    }
    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "wallpaper").a());
    }
    @Override
    public final void a(Menu menu) {
        D.getMenuInflater().inflate(R.menu.wall_menu, menu);
        MenuItem item = menu.findItem(R.id.menu_item_columns);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
    @Override
    public final boolean a(MenuItem item) {
        boolean res;
        // Matches on the title text, so a menu item with a different or translated title falls
        // through to super.
        if (item.getTitle().equals("Columns")) {
            int theme;

            if (ThemePrefs.getThemeMode(D) == 0) {
                theme = com.a.a.v.a;
            } else {
                theme = com.a.a.v.b;
            }
            // Maps 1 column to index 0, 2 to index 1 and any other count to 2, mirroring
            // ColumnsChoiceListener; a stored 3, for example, selects the third option.
            int selected = AppPrefs.getColumnCount(D) == 1 ? 0 : (AppPrefs.getColumnCount(D)==2 ? 1 : 2) ;
                  new com.a.a.g(D)
                        .a("Columns")
                        .a(f().getStringArray(R.array.column_options))
                        .b("How many Columns would you like to view wallpapers")
                        .a(selected, new ColumnsChoiceListener(this))
                        .c("Choose")
                        .a(f().getColor(R.color.actionbar_bg))
                        .b(theme).d().show();

            res = true;
        }else{
            res = super.a(item);
        }

        return res;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // The shake plays on the tapped cell in the same call that opens the full view.
        d_2 anim = c_2.a(b_2.Shake);
        anim.c = 1500;
        anim.a(view);
        Fragment fullView = new WallpaperFullFragment();
        Bundle bundle = new Bundle();
        // The element is cast to Serializable, so a list element that is not Serializable throws
        // ClassCastException here.
        bundle.putSerializable("wallpaper_fragment_data", (Serializable)
                wallpapers.get(position));
        fullView.e(bundle);
        FragmentTransaction transaction = C.a();
        transaction.b(fullView, "wallpaperfull");
        transaction.a();
        transaction.c();
    }

}
