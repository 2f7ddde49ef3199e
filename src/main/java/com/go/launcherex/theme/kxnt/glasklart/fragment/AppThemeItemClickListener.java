/*
 * Handles taps on the app theme row of the settings list. Each tap logs a tracker event, and a tap
 * on the first row hands R.array.app_theme_options, the stored mode and an AppThemeChoiceListener
 * to a com.a.a.g chain.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;

final class AppThemeItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsFragment fragment;

    AppThemeItemClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sent for every tapped row, before the switch decides whether anything else happens.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "change_app_theme").a());
        switch (position) {
            case 0:
                // The stored mode doubles as the selected index, so option positions must match
                // the mode numbers ThemePrefs uses. Mode 0 picks v.a and any other mode picks v.b.
                int selected = ThemePrefs.getThemeMode(fragment.D);
                int theme;
                if (selected == 0) {
                    theme = com.a.a.v.a;
                } else {
                    theme = com.a.a.v.b;
                }
                new com.a.a.g(fragment.D)
                        .a("App Theme")
                        .a(fragment.f().getStringArray(R.array.app_theme_options))
                        .a(selected, new AppThemeChoiceListener(fragment))
                        .c("Choose")
                        .a(fragment.f().getColor(R.color.theme))
                        .b(theme).d().show();
                break;

        }
    }

}
