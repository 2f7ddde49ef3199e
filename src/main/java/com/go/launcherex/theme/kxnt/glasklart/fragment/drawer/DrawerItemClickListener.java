/*
 * Handles a tap on a drawer row. When the wallpaper detail flag is set, it first clears the flag,
 * restores the toolbar colour and runs the same a_2 calls as onCreate. It then selects the tapped
 * item by its id, checks its row, updates the title if the item asks for it, and closes the drawer
 * 150 ms later on the activity's handler.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.util.state.ThemeFlags;

/**
 * Listener for drawer item click
 */
final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final NavDrawerActivity activity;

	DrawerItemClickListener(NavDrawerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ThemeFlags.wallpaperDetailShown) {
            activity.fragmentManager.c();
            ThemeFlags.setWallpaperOpen(false);
            NavDrawerActivity.toolbar.setBackgroundColor(activity.getResources().getColor(R.color.actionbar_bg));

			com.h.a.a_2 tintManager = new com.h.a.a_2(activity);
			tintManager.a();
			tintManager.b();
        }
        // Retrieve item from configuration and attempt to select
		NavItem item = activity.config.items[position];
		// config.items is read by list position, so its order must match the adapter's rows.
		activity.selectItem(item.getItemId());

		NavDrawerActivity.drawerList.setItemChecked(position, true);
		if (item.shouldUpdateTitle()) {
			activity.setTitle(item.getTitle());
		}

		// Delay start (for drawer close animation)
		activity.handler.postDelayed(new DrawerCloseTask(activity), 150);
	}

}
