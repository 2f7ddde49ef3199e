/*
 * Caches the six child views of a launcher list card, looked up once when the holder is made, so
 * LauncherAdapter's binding makes no findViewById calls per bind.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder
{
	TextView title;
	TextView content;
	TextView installedLabel;
	ImageView icon;
	View header;
	View cardBack;
	
	public ItemViewHolder(View view) {
		super(view);
		this.title = (TextView) view.findViewById(R.id.launcher_title);
		// cardBack takes the light or dark theme colour, and header takes the launcher's tint.
		this.cardBack = view.findViewById(R.id.card_back);
		this.icon = (ImageView) view.findViewById(R.id.launcher_icon);
		this.content = (TextView) view.findViewById(R.id.launcher_content);
		this.installedLabel = (TextView) view.findViewById(R.id.launcher_installed);
		this.header = view.findViewById(R.id.card_header);
	}
}
