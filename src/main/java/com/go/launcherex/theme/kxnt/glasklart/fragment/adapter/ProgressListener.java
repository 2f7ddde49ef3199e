/*
 * Turns byte counts into a 0 to 100 percentage on the row's progress bar.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

final class ProgressListener implements com.g.a.b.f.b {
	final WallpaperHolder holder;
	final WallpaperListAdapter adapter;
	
	ProgressListener(WallpaperListAdapter adapter, WallpaperHolder holder) {
	    this.adapter = adapter;
	    this.holder = holder;
	}

	@Override
	public final void a(int currentBytes, int allBytes) {
		// Float arithmetic lets Math.round round to the nearest value: 2 of 3 bytes gives 66.67,
		// shown as 67 rather than 66.
		this.holder.progress.setProgress(Math.round(100.0F * currentBytes / allBytes));
    }
}
