package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Build;

import com.go.launcherex.theme.kxnt.glasklart.util.ThemeItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds the icon request: each checked app's icon as a PNG and a list of the apps in the files
 * folder, zipped as &lt;device&gt;-&lt;release&gt;.zip in the request folder; the list goes to
 * the host for the e-mail.
 */
final class IconRequestSendTask extends AsyncTask<Void, Void, StringBuilder> {
    final IconRequestFragment fragment;

    IconRequestSendTask(IconRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final void onPreExecute() {
        // Runs on the UI thread before the work starts, so the dialog shows first.
        fragment.host.showIconDialog();
    }

    @Override
    protected final StringBuilder doInBackground(Void... params) {
        StringBuilder sb = new StringBuilder();
        File files = new File(IconRequestFragment.iconRequestFilesPath);
        files.mkdirs();
        try {
            // Unchecked items are skipped. Each checked app adds one list entry and one PNG named
            // after its detail.
            for (Object o : fragment.iconRequestItems) {
                ThemeItem item = (ThemeItem) o;
                if (!item.checked) {
                    continue;
                }
                sb.append("Name: ").append(item.title).append("\nComponentInfo{").append(item.packageName)
                        .append("/").append(item.detail).append("}\n\n");
                // Every icon is drawn at 192x192 pixels, whatever its own size.
                Bitmap icon = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
                item.icon.setBounds(0, 0, 192, 192);
                item.icon.draw(new Canvas(icon));
                FileOutputStream out = new FileOutputStream(new File(files, item.detail + ".png"));
                icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            }
            FileOutputStream list = new FileOutputStream(new File(files, "requests.txt"));
            list.write(sb.toString().getBytes("UTF-8"));
            list.close();
        } catch (IOException e) {
            // On a write error the remaining icons are skipped, but zipping and cleanup still run.
            com.c.a.d.a(e);
        }
        // The name depends only on device and release, so a later request writes the same zip
        // path.
        IconRequestFragment.zipDirectory(IconRequestFragment.iconRequestFilesPath,
                IconRequestFragment.iconRequestFolderPath + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        // Removes the loose files once zipped; the list is still returned for the e-mail.
        IconRequestFragment.deleteRecursive(files);
        return sb;
    }

    @Override
    protected final void onPostExecute(StringBuilder sb) {
        // The host is dropped when the fragment is detached; then nothing is sent.
        if (fragment.host != null) {
            fragment.host.sendIconRequest(sb);
        }
    }
}
