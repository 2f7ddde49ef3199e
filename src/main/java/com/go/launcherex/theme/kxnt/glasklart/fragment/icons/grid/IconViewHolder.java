/*
 * Caches one grid cell's thumbnail, progress spinner and click overlay for reuse.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class IconViewHolder {
	ImageView thumb;
	ProgressBar progress;
	View overlay;
}
