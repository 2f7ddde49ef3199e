/*
 * Writes the wallpaper bitmap held by WallpaperFullFragment to disk on a background thread and
 * reports through the fragment's hostCallbacks. onSaveStarted is called before the work, and
 * afterwards either onImagesSaved gets the file URIs or a toast appears when nothing was saved.
 * The returned list holds the written image at index 0 and the path reserved for the crop at index
 * 1.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class SaveImagesTask extends AsyncTask {
	final WallpaperFullFragment host;
	
	SaveImagesTask(WallpaperFullFragment fragment) {
		super();
		host = fragment;
	}

	@Override
	protected final Object doInBackground(Object[] params) {

		return saveImages();

	}

	@Override
	protected final void onPostExecute(Object result) {
		// On an IOException or a missing image the list comes back empty: the failure is reported
		// here, on the UI thread, and no crop is started.
		List list = (List) result;
		if (list.isEmpty()) {
			Toast.makeText(this.host.activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
			return;
		}

		if (host.hostCallbacks != null) {
			this.host.hostCallbacks.onImagesSaved(list);
		}

	}

	@Override
	protected final void onPreExecute()
	{
		// Runs on the UI thread before doInBackground; when hostCallbacks is null, the notice is
		// skipped.
		if (this.host.hostCallbacks != null) {
			this.host.hostCallbacks.onSaveStarted();
		}
	}

	private List saveImages() {
		ArrayList wallPaperFiles = new ArrayList();
		try {

			if (!this.host.saveFolder.exists()) {
				this.host.saveFolder.mkdirs();
			}

			// For a wallpaper named "sky" these are sky.png and sky_crop.png in saveFolder; only
			// the first is written here.
			File normalImage = new File(this.host.saveFolder, this.host.wallpaper.name + ".png");
			File cropImage = new File(this.host.saveFolder, this.host.wallpaper.name + "_crop.png");

			// The crop file is deleted only when the full image already exists, which clears a
			// previous save of the same wallpaper.
			if (normalImage.exists()) {
				normalImage.delete();
				cropImage.delete();
			}

			OutputStream fOut = new FileOutputStream(normalImage);
			try {
				// PNG is lossless, so the quality argument of 100 does not change the output.
				this.host.scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
				fOut.flush();
			} finally {
				fOut.close();
			}

			Uri normalDir = Uri.parse("file://" + normalImage);
			Uri cropDir = Uri.parse("file://" + cropImage);
			// The URIs are added only after the file is closed, so a failure while writing leaves
			// the list empty.
			wallPaperFiles.add(0, normalDir);
			wallPaperFiles.add(1, cropDir);

			// Static fields, set only after a successful write, that carry the scaled size to
			// later code.
			WallpaperSize.height = this.host.scaledHeight;
			WallpaperSize.width = this.host.scaledWidth;

		} catch (IOException e) {
			e.printStackTrace();
			com.c.a.d.a(e);
		} catch (NullPointerException npe) {
			// Apply was pressed before the full-size image had loaded.
			npe.printStackTrace();
			com.c.a.d.a(npe);
		}
		return wallPaperFiles;

	}
}
