/*
 * Caches a section row's label and keeps the adapter that created it.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.widget.TextView;

final class NavSectionViewHolder {
	final NavDrawerAdapter adapter;
	TextView label;
	
	NavSectionViewHolder(NavDrawerAdapter adapter) {
		this.adapter = adapter;
	}
	
}
