/*
 * On a tap in the about screen, passes "gplus_devteam" with "ui_action" and "button_press" to
 * ThemeApp.getTracker() and opens a fixed profile page through a view intent.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.google.a.a.a.aq;

final class GplusClickListener implements View.OnClickListener {

	final AboutFragment fragment;

	GplusClickListener(AboutFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public final void onClick(View view) {
    	ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "gplus_devteam").a());
		
		// The address is hard-coded here rather than read from resources.
		Intent intent = (new Intent(Intent.ACTION_VIEW)).setData(Uri
				.parse("https://plus.google.com/+JaneDoe/posts"));
		fragment.startActivity(intent);
	}
}
