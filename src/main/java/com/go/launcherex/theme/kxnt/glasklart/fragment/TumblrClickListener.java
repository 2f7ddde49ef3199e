/*
 * On a tap in the about screen, hands "follow_devteam" with "ui_action" and "button_press" to
 * ThemeApp.getTracker() and opens a fixed web address through a view intent.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.google.a.a.a.aq;

final class TumblrClickListener implements View.OnClickListener {

	final AboutFragment fragment;

	TumblrClickListener(AboutFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public final void onClick(View view) {
    	ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "follow_devteam").a());
		
		// The address is hard-coded rather than read from resources.
		Intent intent = (new Intent(Intent.ACTION_VIEW)).setData(Uri
				.parse("http://www.thememaker.example/"));
		fragment.startActivity(intent);
	}
}
