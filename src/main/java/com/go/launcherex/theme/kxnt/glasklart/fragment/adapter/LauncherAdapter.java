/*
 * Binds a list of AppInfo entries to launcher cards in a RecyclerView. Callers fill the public
 * items list, which starts empty, and set the public listener. Each bind attaches an
 * ItemClickListener that forwards the bound position to that listener. Binding copies the entry's
 * four values into the ItemViewHolder, picks the card background from the theme mode, and tints
 * the header and installed label by matching the title against fixed launcher names.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;

import java.util.ArrayList;

public final class LauncherAdapter extends RecyclerView.Adapter
{
	Context context;
    /**
     * Filled by callers; every element must be an AppInfo, since binding casts each one to it.
     */
    public final ArrayList items;
    /**
     * May stay null, in which case ItemClickListener ignores clicks.
     */
    public OnItemSelectListener listener;

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ItemViewHolder holder = (ItemViewHolder)viewHolder;
		// A new listener is made on each bind, so the captured position matches the card's current
		// content: a card bound at position 3 reports 3 until it is bound again.
		holder.itemView.setOnClickListener(new ItemClickListener(this, position));
		
		// Mode 0 gives the light card colour; any other value, such as 1, gives the dark one.
		if (ThemePrefs.getThemeMode(context) == 0)
        {
            holder.cardBack.setBackgroundColor(context.getResources().getColor(R.color.cardview_light_background));
        }
		else
        {
            holder.cardBack.setBackgroundColor(context.getResources().getColor(R.color.cardview_dark_background));
        }

		// The entry is looked up by position for each field; position must lie within items, or
		// get throws.
		holder.title.setText(((AppInfo)this.items.get(position)).title);
		holder.icon.setImageResource(((AppInfo)this.items.get(position)).iconResId);
		holder.content.setText(((AppInfo)this.items.get(position)).content);
		holder.installedLabel.setText(((AppInfo)this.items.get(position)).installed);
		
		// Tint the installed label and the card header with the launcher's own color
		Resources res = context.getResources();
		// Matching is exact and case-sensitive on title, which must not be null. "ADW/EX" takes
		// only its own branch, never the "ADW" one, and a title like "nova" matches nothing. A
		// title that matches no branch leaves the label colour and header background as the view
		// already had them.
		if (((AppInfo)this.items.get(position)).title.equals("Action")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Action));
			holder.header.setBackgroundColor(res.getColor(R.color.Action));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("ADW")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.ADW));
			holder.header.setBackgroundColor(res.getColor(R.color.ADW));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("ADW/EX")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.ADWEX));
			holder.header.setBackgroundColor(res.getColor(R.color.ADWEX));

		} else if (((AppInfo)this.items.get(position)).title.equals("Apex")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Apex));
			holder.header.setBackgroundColor(res.getColor(R.color.Apex));

		} else if (((AppInfo)this.items.get(position)).title.equals("Atom")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Atom));
			holder.header.setBackgroundColor(res.getColor(R.color.Atom));

		} else if (((AppInfo)this.items.get(position)).title.equals("Aviate")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Aviate));
			holder.header.setBackgroundColor(res.getColor(R.color.Aviate));

		} else if (((AppInfo)this.items.get(position)).title.equals("GO")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.GO));
			holder.header.setBackgroundColor(res.getColor(R.color.GO));

		} else if (((AppInfo)this.items.get(position)).title.equals("Inspire")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Inspire));
			holder.header.setBackgroundColor(res.getColor(R.color.Inspire));

		} else if (((AppInfo)this.items.get(position)).title.equals("KK")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.KK));
			holder.header.setBackgroundColor(res.getColor(R.color.KK));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("Lucid")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Lucid));
			holder.header.setBackgroundColor(res.getColor(R.color.Lucid));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("Next")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Next));
			holder.header.setBackgroundColor(res.getColor(R.color.Next));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("Nine")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Nine));
			holder.header.setBackgroundColor(res.getColor(R.color.Nine));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("Nova")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Nova));
			holder.header.setBackgroundColor(res.getColor(R.color.Nova));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("Solo")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Solo));
			holder.header.setBackgroundColor(res.getColor(R.color.Solo));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("Smart")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.Smart));
			holder.header.setBackgroundColor(res.getColor(R.color.Smart));
			
		} else if (((AppInfo)this.items.get(position)).title.equals("TSF")) {
			holder.installedLabel.setTextColor(res.getColor(R.color.TSF));
			holder.header.setBackgroundColor(res.getColor(R.color.TSF));
		}
	}

    /**
     * Starts with an empty items list and no listener.
     */
    public LauncherAdapter(Context c) {
        this.context = c;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same card layout; a null root leaves the view
        // unattached for RecyclerView to add.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_launcher_list_item, null);
        return new ItemViewHolder(v);
    }
}
