/*
 * Grid and spinner adapter over a raw list that leaves building every cell to an IconViewProvider.
 * With no provider, it returns an empty LinearLayout. A null list is replaced by an empty one in
 * the constructor, so the count is then zero.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

public final class IconsAdapter extends BaseAdapter implements SpinnerAdapter {
	private final String tag = "AdapterIcons";
	private ArrayList items;
	private final LayoutInflater inflater;
	private IconViewProvider provider;
	private Context context;

	public IconsAdapter(IconViewProvider provider, Context context, ArrayList list) {
		// If passed array is null create empty one
		this.items = list == null ? new ArrayList() : list;

		inflater = LayoutInflater.from(context);
		this.provider = provider;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return (items != null) ? items.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return (items != null) ? items.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		// The id is the position itself, so ids do not follow items when the list changes.
		return (items != null) ? position : 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The parent is not handed to the provider, so the provider inflates without it.
		return (provider == null) ? new LinearLayout(inflater.getContext()) : provider.getView(position, convertView);
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Drop-down rows come from the same provider view as grid cells.
		return (provider == null) ? new LinearLayout(inflater.getContext()) : provider.getView(position, convertView);
	}
}
