/*
 * When the view is clicked, the listener logs a get_muzei button press to the app tracker and
 * opens the Play Store details page for a fixed package name. If no activity can open the link, it
 * shows a short toast.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;

final class MuzeiClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    MuzeiClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "get_muzei").a());
        // The package name is a literal here, whereas the other Play Store listeners read theirs
        // from string resources.
        String appPackageName = "net.nurik.roman.muzei";
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        try {
            // Catching ActivityNotFoundException means a device with no handler for the link shows
            // the toast instead of crashing.
            fragment.a(playStoreIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.D, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
        }
    }
}
