/*
 * Handles taps on the remove row of the settings list. Each tap logs a tracker event, and a tap on
 * the first row hands R.array.remove_options and a RemoveConfirmListener to a com.a.a.g chain.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;

final class RemoveItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsFragment fragment;

    RemoveItemClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sent for every tapped row; positions other than 0 do nothing further.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "remove app").a());
        switch (position) {

            case 0:
                int theme;
                // App theme 0 picks the light dialog theme; any other value picks the dark one.
                if (ThemePrefs.getThemeMode(fragment.D) == 0) {
                    theme = com.a.a.v.a;
                } else {
                    theme = com.a.a.v.b;
                }
                // -1 is passed where AppThemeItemClickListener passes the stored mode, so no
                // stored remove option is read here.
                new com.a.a.g(fragment.D)
                        .a("Remove App")
                        .a(fragment.f().getStringArray(R.array.remove_options))
                        .a(-1, new RemoveConfirmListener(fragment))
                        .c("Choose")
                        .a(fragment.f().getColor(R.color.theme))
                        .b(theme).d().show();
                break;

        }
    }
}
