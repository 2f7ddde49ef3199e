/*
 * Stores the chosen remove option, then disables the launcher component for index 0 and enables it
 * for any other index.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;

final class RemoveConfirmListener implements com.a.a.j {
    final SettingsFragment fragment;

    RemoveConfirmListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(com.a.a.c dialog, int which) {
        // Saved before the component change, so the preference is written even if that call
        // throws.
        AppPrefs.setRemoveOption(fragment.D, which);
        if (which == 0) {
            fragment.disableLauncher();
        } else {
            fragment.enableLauncher();
        }

    }
}
