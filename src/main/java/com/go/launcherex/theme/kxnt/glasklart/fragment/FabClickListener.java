/*
 * On a click, the listener checks entry 2 of the drawer list kept in NavDrawerActivity and passes
 * a new ApplyFragment, tagged launcher, through the chained calls on fragment.C.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;

final class FabClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    FabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // drawerList is a static field, so this changes state that every screen sharing
        // NavDrawerActivity sees.
        NavDrawerActivity.drawerList.setItemChecked(2, true);
        ApplyFragment launcherFragment = new ApplyFragment();
        fragment.C.a().b(launcherFragment, "launcher").c();
    }
}
