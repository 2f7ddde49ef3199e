/*
 * Stores the column count chosen for the wallpaper grid, then runs b and then c on the fragment
 * tagged "wallpaper" in a transaction from C. WallpaperListFragment reads the count only while
 * setting up its grid in c(Bundle).
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;

final class ColumnsChoiceListener implements com.a.a.j {
    final WallpaperListFragment fragment;

    ColumnsChoiceListener(WallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(com.a.a.c dialog, int which) {
        // Index 0 becomes 1 column and 1 becomes 2. Any other index becomes 3, the reverse of the
        // mapping WallpaperListFragment uses for its selected index.
        if (which == 0) {
            AppPrefs.setColumnCount(fragment.D, 1);
        }else if (which == 1) {
            AppPrefs.setColumnCount(fragment.D, 2);
        }else{
            AppPrefs.setColumnCount(fragment.D, 3);
        }
        Fragment wallpaperFragment = fragment.C.a("wallpaper");
        FragmentTransaction transaction = fragment.C.a();
        transaction.b(wallpaperFragment);
        transaction.c(wallpaperFragment);
        transaction.c();
        dialog.dismiss();
    }
}
