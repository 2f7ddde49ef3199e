/*
 * Caches a menu row's background, icon and label so recycled rows skip findViewById.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class NavMenuItemViewHolder {
	LinearLayout background;
	ImageView icon;
	TextView label;
	
}
