package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.fragment.adapter.IconPagerAdapter;

/**
 * The icon screen: a pager with the five titled icon grid pages.
 */
public final class IconsFragment extends Fragment {

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false: the view is only inflated against container for its layout params, not added to
        // it; adding it is left to the caller.
        return inflater.inflate(R.layout.fragment_icons, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // The pages are child fragments, so they are added once this fragment's view exists.
        ViewPager pager = (ViewPager) S.findViewById(R.id.pager);
        // The adapter gets this fragment's child manager, not the activity's, so the pages it
        // creates are child fragments of this one.
        pager.setAdapter(new IconPagerAdapter(getChildManager(), getActivity()));
    }
}
