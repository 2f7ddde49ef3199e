/*
 * Receives the option picked for the app theme and passes its index straight to
 * ThemePrefs.applyTheme as the new theme mode.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;

final class AppThemeChoiceListener implements com.a.a.j {
    final SettingsFragment fragment;

    AppThemeChoiceListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(com.a.a.c dialog, int which) {
        ThemePrefs.applyTheme(fragment.D, which);

    }
}
