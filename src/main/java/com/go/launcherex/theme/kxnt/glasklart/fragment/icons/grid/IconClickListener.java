/*
 * Pick-mode click handler for one icon cell. It clears the IconFlags flag, so grids set up later
 * attach name listeners instead. It then hands the fragment's D and the icon id to IconApplier.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid;

import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconApplier;
import com.go.launcherex.theme.kxnt.glasklart.fragment.icons.IconFlags;

final class IconClickListener implements View.OnClickListener {
	final IconGridFragment fragment;
	final Integer icon;
	
	IconClickListener(IconGridFragment fragment, Integer icon) {
		this.fragment = fragment;
		this.icon = icon;
	}

	@Override
	public final void onClick(View v) {
		IconFlags.setEnabled(false);
		IconApplier.apply(fragment.D, icon);
	}
}
