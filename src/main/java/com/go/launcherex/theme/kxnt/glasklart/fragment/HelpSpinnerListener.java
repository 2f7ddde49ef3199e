/*
 * Handles a spinner pick on the help screen. It copies that HelpItem's title, text, icon text and
 * icon into views looked up in the activity, records the title in the fragment's selectedLauncher
 * and animates the refreshed views.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.go.launcherex.theme.kxnt.glasklart.R;

final class HelpSpinnerListener implements
		AdapterView.OnItemSelectedListener {

	final HelpFragment helpFragment;

	HelpSpinnerListener(HelpFragment helpFragment) {
		super();
		this.helpFragment = helpFragment;
	}

	public final void onItemSelected(AdapterView parent, View view,
			int position, long id) {

		ImageView v = (ImageView) helpFragment.getActivity().findViewById(
				R.id.help_icon);
		TextView title = (TextView) helpFragment.getActivity().findViewById(
				R.id.help_title);
		TextView content = (TextView) helpFragment.getActivity().findViewById(
				R.id.help_content);
		TextView contentIcon = (TextView) helpFragment.getActivity()
				.findViewById(R.id.help_content_icon);

		// position indexes helpItems directly, which holds because the adapter was built from that
		// same list; the stored title is what LauncherClickListener later matches.
		helpFragment.selectedLauncher = helpFragment.helpItems.get(position).title;

		title.setText(helpFragment.helpItems.get(position).title);
		content.setText(helpFragment.helpItems.get(position).content);
		contentIcon.setText(helpFragment.helpItems.get(position).contentIcon);
		v.setImageResource(helpFragment.helpItems.get(position).icon);

		// Each refreshed view is invalidated so it redraws with the new content.
		contentIcon.invalidate();
		content.invalidate();
		title.invalidate();
		v.invalidate();

		// The icon gets b_2.DropOut and the three texts get b_2.FadeIn, each from a separate
		// builder with 1000 in c.
		d_2 animationBuilder1 = c_2
				.a(b_2.DropOut);
		animationBuilder1.c = 1000;
		animationBuilder1.a(v);

		d_2 animationBuilder2 = c_2
				.a(b_2.FadeIn);
		animationBuilder2.c = 1000;
		animationBuilder2.a(content);

		d_2 animationBuilder3 = c_2
				.a(b_2.FadeIn);
		animationBuilder3.c = 1000;
		animationBuilder3.a(contentIcon);

		d_2 animationBuilder4 = c_2
				.a(b_2.FadeIn);
		animationBuilder4.c = 1000;
		animationBuilder4.a(title);

	}

	/**
	 * Left empty, so the last chosen title stays in selectedLauncher.
	 */
	public final void onNothingSelected(AdapterView parent) {
	}
}
