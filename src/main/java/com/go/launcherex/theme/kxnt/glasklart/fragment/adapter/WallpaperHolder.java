/*
 * Row views of one wallpaper item, kept in the row's tag and shared with its listeners.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class WallpaperHolder {
	ImageView image;
	TextView title;
	TextView bar;
	ProgressBar progress;
}
