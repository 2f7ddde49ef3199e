/*
 * Feeds a spinner from a list of HelpItem objects: the closed spinner shows only the item's title,
 * while the open drop-down shows its icon and title on the action bar colour. Rows are recycled
 * through convertView, and the title and icon fields only hold the views most recently bound, not
 * per-row state.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.R;

import java.util.ArrayList;

public final class HelpSpinnerAdapter extends BaseAdapter
{
	private TextView title;
	private ImageView icon;
	/**
	 * Raw list; every element must be a HelpItem, since both view methods cast to it.
	 */
	private ArrayList items;
	private Context context;
	
	public HelpSpinnerAdapter(Context ctx, ArrayList items)
	{
		this.items = items;
		this.context = ctx;
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}
    
	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		if(convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null root leaves the row unattached here; the spinner adds it
			// itself.
			convertView = inflater.inflate(R.layout.fragment_help_spinner_ab, null);
		}
		
		this.title = (TextView) convertView.findViewById(R.id.txtTitle);
		
		this.title.setText(((HelpItem)this.items.get(position)).title);
		
		return convertView;
	}
	
	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		if(convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.fragment_help_spinner, null);
		}
		
		// The colour is set on every call, so a recycled drop-down row always carries the action
		// bar colour.
		convertView.setBackgroundColor(context.getResources().getColor(R.color.actionbar_bg));
		this.icon = (ImageView) convertView.findViewById(R.id.imgIcon);
		this.title = (TextView) convertView.findViewById(R.id.txtTitle);
		
		this.icon.setImageResource(((HelpItem)this.items.get(position)).icon);
		this.title.setText(((HelpItem)this.items.get(position)).title);
		
		return convertView;
	}
}
