/*
 * Lists Wallpaper entries and loads each row's image from its url through the object
 * ThemeApp.getImageLoader() returns. Each getView reuses or creates a WallpaperHolder and builds a
 * WallpaperLoadingListener and a ProgressListener around it, so their callbacks act on that row's
 * progress bar, title and bar.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.g.a.b.d_2;
import com.g.a.b.e_2;
import com.g.a.b.f_2;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.Wallpaper;

import java.util.List;

public final class WallpaperListAdapter extends BaseAdapter
{
	Context context;
	d_2 displayOptions;
	List wallpapers;

	/**
	 * g, h and i are set to true and ARGB_8888 is passed to a(); b and c get the same drawable
	 * resource, and the result of a() is kept once as displayOptions for every row.
	 */
	public WallpaperListAdapter(Context c, List walls) {
		this.context = c;
		this.wallpapers = walls;
        e_2 imgOptBuild = new e_2();
        imgOptBuild.g = true;
        imgOptBuild.h = true;
        imgOptBuild.i = true;
        e_2 imgOpt = imgOptBuild.a(Bitmap.Config.ARGB_8888);
        imgOpt.b = R.drawable.app_ic_wallpaper_item_image;
        imgOpt.c = R.drawable.app_ic_wallpaper_item_image;
        this.displayOptions = imgOpt.a();
	}

	@Override
	public final int getCount() {
		return this.wallpapers.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.wallpapers.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// indexOf returns the first equal element's index, so if positions 1 and 3 hold equal
		// wallpapers, both report id 1.
		return this.wallpapers.indexOf(getItem(position));
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		WallpaperHolder holder;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row stores its holder as the tag and a recycled row gets it back from getTag, so
		// each row looks up its views only once.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_wall_list_item, parent, false);
			holder = new WallpaperHolder();
			if (convertView != null) {
				holder.image = (ImageView) convertView.findViewById(R.id.wall_image);
				holder.title = (TextView) convertView.findViewById(R.id.wall_title);
				holder.bar = (TextView) convertView.findViewById(R.id.wall_bar);
				holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
				convertView.setTag(holder);
			}
		} else {
			holder = (WallpaperHolder) convertView.getTag();
		}
		Wallpaper wallpaper = (Wallpaper) this.wallpapers.get(position);
		f_2 imageLoader = ThemeApp.getImageLoader();
		String imageUri = wallpaper.url;
		ImageView imageView = holder.image;
		d_2 options = this.displayOptions;
		// Fresh listeners are built on every call and tied to the current holder and wallpaper, so
		// a recycled row's callbacks refer to the wallpaper it now shows.
		WallpaperLoadingListener loadingListener = new WallpaperLoadingListener(this, holder, wallpaper);
		ProgressListener progressListener = new ProgressListener(this, holder);
        imageLoader.a(imageUri, new com.g.a.b.e.b(imageView), options, loadingListener, progressListener);

		return convertView;
	}
}
