/*
 * Opens the address in R.string.app_website with a view intent, after handing "ui_action",
 * "button_press" and "visit_website" to ThemeApp.getTracker(). The contact fragment supplies the
 * string and starts the activity.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.google.a.a.a.aq;

final class WebsiteClickListener implements View.OnClickListener
{

    final ContactFragment fragment;

    WebsiteClickListener(ContactFragment contactFragment)
    {
        super();
        
        fragment = contactFragment;
    }

    public final void onClick(View view)
    {
    	
    	ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "visit_website").a());
    	
        // Any RuntimeException, including ActivityNotFoundException when no app can show the
        // address, is printed and swallowed.
        try
        {
            Intent intent = (new Intent(Intent.ACTION_VIEW)).setData(Uri.parse(fragment.getString(R.string.app_website)));
            fragment.startActivity(intent);
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
    }
}
