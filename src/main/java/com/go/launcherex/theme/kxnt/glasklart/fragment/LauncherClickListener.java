/*
 * Handles the help screen's floating button. It compares the fragment's selectedLauncher,
 * case-sensitively, with each R.string.launcher_* string in turn and calls the LauncherOpener
 * method for the first match, passing the activity. The titles come from R.array.launchers, so
 * each must equal one of these strings exactly for a tap to do anything.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.util.LauncherOpener;

final class LauncherClickListener implements View.OnClickListener {

	final HelpFragment helpFragment;

	LauncherClickListener(HelpFragment helpFragment) {
		super();
		this.helpFragment = helpFragment;
	}

	public final void onClick(View view) {

		// getString is called fresh on each comparison, so matching follows the resources of the
		// current configuration.
		if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_action))) {

			// Before any spinner selection, selectedLauncher is "Action", so by default this
			// branch fires only if R.string.launcher_action has exactly that text.
			LauncherOpener.openAction(helpFragment.getActivity());
			
		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_adw))) {

			// The order of the checks matters only if two of these strings share a text, in which
			// case the earlier branch wins.
			LauncherOpener.openAdw(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_adwex))) {

			LauncherOpener.openAdwex(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_apex))) {

			LauncherOpener.openApex(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_atom))) {

			LauncherOpener.openAtom(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_aviate))) {

			LauncherOpener.openAviate(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_go))) {

			LauncherOpener.openGo(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_inspire))) {

			LauncherOpener.openInspire(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_kklauncher))) {

			LauncherOpener.openKkLauncher(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_lucid))) {

			LauncherOpener.openLucid(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_next))) {

			LauncherOpener.openNext(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_nine))) {

			LauncherOpener.openNine(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_nova))) {

			LauncherOpener.openNova(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_solo))) {

			LauncherOpener.openSolo(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_smart))) {

			LauncherOpener.openSmart(helpFragment.getActivity());

		} else if (helpFragment.selectedLauncher.equals(helpFragment.getString(R.string.launcher_tsf))) {

			// There is no final else, so a title matching none of the strings makes the tap do
			// nothing and shows no message.
			LauncherOpener.openTsf(helpFragment.getActivity());
		}
	}
}
