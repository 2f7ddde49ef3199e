/*
 * Lists launchers in the action-bar spinner and hands off to LauncherOpener for the one picked.
 * c(Bundle) builds one HelpItem per entry of R.array.launchers and gives the list to
 * HelpSpinnerAdapter. It also wires HelpSpinnerListener and LauncherClickListener, which share
 * helpItems and selectedLauncher with this fragment: the spinner listener writes the chosen title
 * and the button reads it. e() hides the spinner again and d() restores the action-bar title.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.fragment.adapter.HelpItem;
import com.go.launcherex.theme.kxnt.glasklart.fragment.adapter.HelpSpinnerAdapter;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;
import com.google.a.a.a.aq;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;

public final class HelpFragment extends Fragment {

	private ActionBar actionBar;
	private Spinner navSpinner;
	ArrayList<HelpItem> helpItems;

	/**
	 * Holds "Action" until HelpSpinnerListener stores a selected title.
	 */
	String selectedLauncher = "Action";

	@Override
	public final void c() {
		super.c();
		
    	ThemeApp.getTracker().a(aq.b().a("&cd", "help").a());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_help, container, false);
	}

	@Override

	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);

		// fab1 and the views below are looked up in the activity, so they must already be in its
		// hierarchy when this runs.
		FloatingActionButton fab = (FloatingActionButton) getActivity()
				.findViewById(R.id.fab1);
		fab.setOnClickListener(new LauncherClickListener(this));

		CardView c1 = (CardView) getActivity().findViewById(R.id.card1);
		CardView c2 = (CardView) getActivity().findViewById(R.id.card2);

		View cardBack1 = getActivity().findViewById(R.id.card_back1);
		View cardBack2 = getActivity().findViewById(R.id.card_back2);

		// card backgrounds follow the light or dark theme mode
		if (ThemePrefs.getThemeMode(getActivity()) == 0) {
			// Theme mode 0 gives the light colour, and every other value takes the dark branch.
			cardBack1.setBackgroundColor(getActivity().getResources().getColor(
					R.color.cardview_light_background));
			cardBack2.setBackgroundColor(getActivity().getResources().getColor(
					R.color.cardview_light_background));
		} else {
			cardBack1.setBackgroundColor(getActivity().getResources().getColor(
					R.color.cardview_dark_background));
			cardBack2.setBackgroundColor(getActivity().getResources().getColor(
					R.color.cardview_dark_background));
		}

		actionBar = ((ActionBarActivity) getActivity()).getSupportActionBar();

		String[] mLaunchers = getResources().getStringArray(R.array.launchers);
		String[] mLaunchersContent = getResources().getStringArray(R.array.launchersDetails_help);
		String[] mLaunchersContentIcon = getResources().getStringArray(R.array.launchersDetails_help_icons);

		TypedArray mLauncherIcons = getResources().obtainTypedArray(R.array.launchersIcons_help);
		TypedArray mLauncherIconsLarge = getResources().obtainTypedArray(R.array.launchersIcons_help_large);

		helpItems = new ArrayList<HelpItem>();

		// The other arrays are read at the same index i, so each needs at least as many entries as
		// R.array.launchers. A missing icon gives -1 from getResourceId, and a missing string
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < mLaunchers.length; i++) {

			HelpItem temp = new HelpItem(mLaunchers[i],
					mLauncherIcons.getResourceId(i, -1),
					mLauncherIconsLarge.getResourceId(i, -1),
					mLaunchersContent[i], mLaunchersContentIcon[i]);

			helpItems.add(temp);
		}
		// Recycled only after the loop has read every resource id; the TypedArrays must not be
		// used afterwards.
		mLauncherIcons.recycle();
		mLauncherIconsLarge.recycle();

		HelpSpinnerAdapter adapter = new HelpSpinnerAdapter(
				actionBar.getThemedContext(), helpItems);

		navSpinner = (Spinner) getActivity().findViewById(R.id.spinner_nav);
		navSpinner.setVisibility(View.VISIBLE);

		// The title is hidden while the spinner sits in the bar, and d() turns it back on.
		actionBar.setDisplayShowTitleEnabled(false);

		navSpinner.setAdapter(adapter);
		navSpinner.setOnItemSelectedListener(new HelpSpinnerListener(this));

		// Each card gets its own d_2 from b_2.BounceInUp, with 1000 placed in c before a is called
		// on the card.
		final d_2 animationBuilder1 = c_2
				.a(b_2.BounceInUp);
		animationBuilder1.c = 1000;
		animationBuilder1.a(c1);

		final d_2 animationBuilder2 = c_2
				.a(b_2.BounceInUp);
		animationBuilder2.c = 1000;
		animationBuilder2.a(c2);

	}

	@Override
	public final void e() {
		super.e();
		// INVISIBLE keeps the spinner's space in the layout. navSpinner is set only in c(Bundle),
		// so that must have run first.
		navSpinner.setVisibility(View.INVISIBLE);
	}

	@Override
	public final void d() {
		super.d();
		actionBar.setDisplayShowTitleEnabled(true);
	}
}
