/*
 * Lets IconsAdapter hand cell building to another object; no parent view is passed.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid.adapter;

import android.view.View;

public interface IconViewProvider {
	public View getView(int position, View convertView);
}
