/*
 * On click, clears the app directory through ThemeApp, shows a toast and rereads the directory
 * size into the label set up by SettingsFragment.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;

final class TempClearListener implements View.OnClickListener {
    final SettingsFragment fragment;
    final TextView dirText;

    TempClearListener(SettingsFragment fragment, TextView dirText) {
        this.fragment = fragment;
        this.dirText = dirText;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the cache clear, this call takes no argument from the fragment.
        ThemeApp.clearAppDir();
        Toast.makeText(fragment.D, "Temp Cleared Successfully", Toast.LENGTH_SHORT).show();
        long size = ThemeApp.getAppDirSize();
        dirText.setText("Current Dir Size " + SettingsFragment.formatFileSize(size));
    }
}
