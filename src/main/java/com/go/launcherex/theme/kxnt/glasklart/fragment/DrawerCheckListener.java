/*
 * Flips the stored drawer state on each checkbox click, then reapplies the unchanged current theme
 * mode through ThemePrefs.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;

final class DrawerCheckListener implements View.OnClickListener {
    final SettingsFragment fragment;

    DrawerCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The box's own checked state is ignored and any nonzero state becomes 0. The box stays in
        // step only because SettingsFragment sets it from the same stored value.
        if (AppPrefs.getDrawerState(fragment.D) == 0) {
            AppPrefs.setDrawerState(fragment.D, 1);
        }else{
            AppPrefs.setDrawerState(fragment.D, 0);
        }
        ThemePrefs.applyTheme(fragment.D, ThemePrefs.getThemeMode(fragment.D));

    }
}
