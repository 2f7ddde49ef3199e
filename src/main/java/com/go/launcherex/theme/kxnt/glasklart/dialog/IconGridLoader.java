package com.go.launcherex.theme.kxnt.glasklart.dialog;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconTask;

import java.util.ArrayList;

/**
 * Fills the changelog dialog's icon grid with the theme's first icon section (IconTask), one
 * ImageView per icon.
 */
public final class IconGridLoader extends AsyncTask<Void, Void, ArrayList<Integer>> {
    /** Cell height in pixels, the same as the grid's column width. */
    public static final int CELL_SIZE = 96;
    private final GridView grid;
    /**
     * Must be set before execute(), because the adapter builds its views with it.
     */
    public Activity activity;

    public IconGridLoader(GridView grid) {
        this.grid = grid;
    }

    /**
     * Copies the icon list; it stays empty when the icon task has not loaded the icons.
     */
    @Override
    protected ArrayList<Integer> doInBackground(Void... params) {
        // A copy, so later changes to IconTask's section do not reach the adapter.
        ArrayList<Integer> icons = new ArrayList<Integer>();
        if (IconTask.section1Icons != null) {
            icons.addAll(IconTask.section1Icons);
        }
        return icons;
    }

    @Override
    protected void onPostExecute(ArrayList<Integer> icons) {
        // Runs on the UI thread, where the grid may be changed.
        grid.setAdapter(new IconAdapter(activity, icons));
    }

    /** One ImageView per icon resource. */
    private static final class IconAdapter extends BaseAdapter {
        private final Activity activity;
        private final ArrayList<Integer> icons;

        IconAdapter(Activity activity, ArrayList<Integer> icons) {
            this.activity = activity;
            this.icons = icons;
        }

        @Override
        public int getCount() {
            return icons.size();
        }

        @Override
        public Object getItem(int position) {
            return icons.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The drawable id doubles as the row id.
            return icons.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are always ImageViews made below, so the cast holds.
            ImageView view = (ImageView) convertView;
            if (view == null) {
                view = new ImageView(activity);
                // Fixed cell height keeps the rows even; the width follows the column.
                view.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, CELL_SIZE));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Padding is in pixels, not dp.
                view.setPadding(8, 8, 8, 8);
            }
            view.setImageResource(icons.get(position));
            return view;
        }
    }
}
