/*
 * On click, clears the cache through ThemeApp, shows a toast and refreshes the size label that
 * SettingsFragment first filled in.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;

final class CacheClearListener implements View.OnClickListener {
    final SettingsFragment fragment;
    final TextView cacheText;

    CacheClearListener(SettingsFragment fragment, TextView cacheText) {
        this.fragment = fragment;
        this.cacheText = cacheText;
    }

    @Override
    public final void onClick(View view) {
        ThemeApp.clearCache(fragment.D);
        Toast.makeText(fragment.D, "Cache Cleared Successfully", Toast.LENGTH_SHORT).show();
        // The size is read again after clearing, so the label shows whatever remains rather than
        // assuming zero.
        long size = ThemeApp.getCacheSize();
        cacheText.setText("Current Cache Size " + SettingsFragment.formatFileSize(size));
    }
}
