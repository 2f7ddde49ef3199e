/*
 * Shows a grid of icon resource ids and acts as the view provider for its own IconsAdapter.
 * a(Bundle) reads the id list from r under "icons_base", and c(Bundle) must follow it. c(Bundle)
 * snapshots the IconFlags flag, builds the adapter, sets the column count and hides the pending
 * spinner. Each cell shows its icon straight from resources, and that snapshot chooses the click
 * listener placed on its overlay.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.icons.IconFlags;
import com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid.adapter.IconViewProvider;
import com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid.adapter.IconsAdapter;
import com.google.a.a.a.aq;

import java.util.ArrayList;

public final class IconGridFragment extends IconFragment implements IconViewProvider {
	/**
	 * Integer resource ids. This is null when the key is absent; the adapter then uses its own
	 * empty list, so no cell is built.
	 */
	private ArrayList icons;
	/**
	 * Boxed and unset until c(Bundle). Later changes to IconFlags do not reach this grid.
	 */
	private Boolean pickMode;
	public IconsAdapter adapter;
	
	@Override
	public final void c() {
		super.c();
		// Report the screen view
		ThemeApp.getTracker().a(aq.b().a("&cd", "icons_base").a());
	}

	@Override
	public final void a(Bundle bundle) {
		super.a(bundle);
		icons = (ArrayList) r.getSerializable("icons_base");
	}

	@Override
	public final void c(Bundle state) {
		super.c(state);
		pickMode = IconFlags.enabled;
		adapter = new IconsAdapter(this, D.getBaseContext(), icons);
		getGridView().setNumColumns(f().getInteger(R.integer.column_count_icon));
		setGridAdapter(adapter);
		// Taps are handled by each cell's overlay listener, not by grid item clicks.
		getGridView().setOnItemClickListener(null);
		ProgressBar pending = (ProgressBar) S.findViewById(R.id.pending);
		pending.setVisibility(View.GONE);
	}

	@Override
	public final View getView(int position, View convertView) {
		IconViewHolder holder;
		if (convertView == null) {
			// Inflate view and attach ViewHolder
			convertView = LayoutInflater.from(D).inflate(R.layout.fragment_icons_grid, null, false);
			holder = new IconViewHolder();
			holder.thumb = (ImageView) convertView.findViewById(R.id.wp_thumb);
			holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
			holder.overlay = convertView.findViewById(R.id.overlay);
			convertView.setTag(holder);
		} else {
			holder = (IconViewHolder) convertView.getTag();
		}

		// Cast icon resource to Integer
		Integer iconId = (Integer) icons.get(position);

		// Show the icon resource directly
		holder.progress.setVisibility(View.GONE);
		// The image loads synchronously, so the progress view stays hidden.
		holder.thumb.setImageResource(iconId);
		
		// Set overlay on click listener over icon
		if (pickMode) {
			// Unboxing pickMode throws if the view is built before the state-setup method has
			// assigned it.
			holder.overlay.setOnClickListener(new IconClickListener(this, iconId));
		} else {
			// A recycled cell gets a fresh listener, so it never keeps the previous icon's id.
			holder.overlay.setOnClickListener(new IconNameClickListener(this, iconId));
		}
		return convertView;
	}
}
