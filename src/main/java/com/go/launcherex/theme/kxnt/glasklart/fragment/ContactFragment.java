/*
 * Builds the contact screen. onCreateView inflates the layout, and c(Bundle) then clears the
 * message field and attaches one listener per control. Each listener holds this fragment so it can
 * read string resources and start activities.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.google.a.a.a.aq;

public final class ContactFragment extends Fragment {

	public RelativeLayout con;
	public Button mButton;

	@Override
	public final void c() {
		super.c();
		
    	ThemeApp.getTracker().a(aq.b().a("&cd", "contact").a());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_contact, container, false);
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);

		// getView() is the layout returned by onCreateView, so this lookup needs that view to
		// exist already.
		final EditText mEditText = (EditText) getView().findViewById(
				R.id.editText);
		mEditText.setText("");

		mButton = (Button) getActivity().findViewById(R.id.button);
		// The listener keeps the EditText itself, so it reads whatever is typed at the moment of
		// the tap rather than the empty text set here.
		mButton.setOnClickListener(new EmailClickListener(this, mEditText));

		// con is reused for each lookup, and after the last one it holds the blog row.
		con = (RelativeLayout) getActivity().findViewById(R.id.web_chrome);
		con.setOnClickListener(new WebsiteClickListener(this));

		con = (RelativeLayout) getActivity().findViewById(R.id.social_gplus);
		con.setOnClickListener(new GplusLinkClickListener(this));

		con = (RelativeLayout) getActivity().findViewById(R.id.social_twitter);
		con.setOnClickListener(new TwitterClickListener(this));

		con = (RelativeLayout) getActivity().findViewById(R.id.web_blog);
		con.setOnClickListener(new BlogClickListener(this));
	}
}
