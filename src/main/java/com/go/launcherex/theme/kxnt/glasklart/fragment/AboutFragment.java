/*
 * Inflates the about layout, titles the shared toolbar and gives each of the four link views its
 * own click listener, each built with this fragment.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;

/**
 * About screen: four links (blog, Play Store, Google+, Tumblr), each opening its page.
 */
public final class AboutFragment extends Fragment {

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // The toolbar is a static of NavDrawerActivity. Its title is set on every view creation,
        // so returning to this screen restores "About".
        NavDrawerActivity.toolbar.setTitle("About");
        view.findViewById(R.id.about_blog).setOnClickListener(new BlogLinkClickListener(this));
        view.findViewById(R.id.about_playstore).setOnClickListener(new PlayStoreClickListener(this));
        view.findViewById(R.id.about_gplus).setOnClickListener(new GplusClickListener(this));
        view.findViewById(R.id.about_tumblr).setOnClickListener(new TumblrClickListener(this));
        return view;
    }
}
