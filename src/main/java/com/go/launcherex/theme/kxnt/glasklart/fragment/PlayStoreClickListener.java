/*
 * On a tap in the about screen, hands "visit_devteam_playstore" with "ui_action" and
 * "button_press" to ThemeApp.getTracker(). It then opens a store search for the publisher through
 * a view intent.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.google.a.a.a.aq;

final class PlayStoreClickListener implements View.OnClickListener {
    final AboutFragment fragment;

    PlayStoreClickListener(AboutFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(View view) {
    	ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "visit_devteam_playstore").a());
		
        // The search query is fixed in the URI string rather than read from resources.
        Intent intent = (new Intent(Intent.ACTION_VIEW)).setData(
        		Uri.parse("market://search?q=pub:ThemeMaker"));
        fragment.startActivity(intent);
    }
}
