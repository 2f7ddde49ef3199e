/*
 * Is the n listener of the no-connection dialog shown by WallpaperFullFragment.c(Bundle). It
 * records an apply_wallpaper / No Internet event and resets the shared toolbar title, colour and
 * tint much as the Exit menu item does, though with R.color.theme instead of actionbar_bg. It then
 * dismisses the dialog.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import com.a.a.c;
import com.a.a.n;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;
import com.go.launcherex.theme.kxnt.glasklart.util.state.ThemeFlags;

final class NoInternetDialogListener extends n {
    final WallpaperFullFragment fragment;

    NoInternetDialogListener(WallpaperFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(c dialog) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "apply_wallpaper", "No Internet")
                .a());
        fragment.C.c();
        NavDrawerActivity.toolbar.setTitle(fragment.previousTitle);
        NavDrawerActivity.toolbar.setBackgroundColor(fragment.f().getColor(R.color.theme));
        com.h.a.a_2 tintManager = new com.h.a.a_2(fragment.D);
        tintManager.a();
        tintManager.b();
        fragment.activity.invalidateOptionsMenu();
        // Matches the true set in c(Bundle), so the flag no longer reports the wallpaper open.
        ThemeFlags.setWallpaperOpen(false);
        dialog.dismiss();
    }
}
