/*
 * Reveals the four home icons and then starts a DropOut animation on each one. For every icon it
 * builds an animation from the c_2 factory, sets its c to 1000 and applies it to that icon.
 * HomeFragment posts this runnable with a delay and removes it when the fragment is left.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.go.launcherex.theme.kxnt.glasklart.R;

final class HomeIconAnimator implements Runnable {
    final HomeFragment homeFragment;

    HomeIconAnimator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void run() {
        // The views are looked up through homeFragment.D when the runnable runs, not when it is
        // created, so they come from whatever layout is there at that moment.
        ImageView homeIcon1 = (ImageView) homeFragment.D.findViewById(R.id.home_icon_1);
        ImageView homeIcon2 = (ImageView) homeFragment.D.findViewById(R.id.home_icon_2);
        ImageView homeIcon3 = (ImageView) homeFragment.D.findViewById(R.id.home_icon_3);
        ImageView homeIcon4 = (ImageView) homeFragment.D.findViewById(R.id.home_icon_4);
        // All four icons are made visible first, so each animation starts on a view that is
        // already shown.
        homeIcon1.setVisibility(View.VISIBLE);
        homeIcon2.setVisibility(View.VISIBLE);
        homeIcon3.setVisibility(View.VISIBLE);
        homeIcon4.setVisibility(View.VISIBLE);
        d_2 anim1 = c_2.a(b_2.DropOut);
        anim1.c = 1000;
        anim1.a(homeIcon1);
        d_2 anim2 = c_2.a(b_2.DropOut);
        anim2.c = 1000;
        anim2.a(homeIcon2);
        d_2 anim3 = c_2.a(b_2.DropOut);
        anim3.c = 1000;
        anim3.a(homeIcon3);
        d_2 anim4 = c_2.a(b_2.DropOut);
        anim4.c = 1000;
        anim4.a(homeIcon4);
    }
}
