/*
 * Caches the label view of a sub-item row for reuse.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.widget.TextView;

final class NavSubItemViewHolder {
	TextView label;
	
	NavSubItemViewHolder() {
	}
	
}
