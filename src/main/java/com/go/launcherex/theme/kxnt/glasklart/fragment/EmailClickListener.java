/*
 * Builds a plain-text send intent from the typed message, the address in R.string.app_email and a
 * subject naming the app. The intent is opened through a chooser titled "Send eMail..".
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.google.a.a.a.aq;

final class EmailClickListener implements View.OnClickListener {
	final EditText emailText;
    final ContactFragment fragment;

    EmailClickListener(ContactFragment fragment, EditText emailText) {
    	
        super();
        
		this.fragment = fragment;
		this.emailText = emailText;
        
    }

    public final void onClick(View view) {
    	
    	ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "contact_email").a());
    	
        String extra = emailText.getText().toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL expects a String array, hence the one-element array around the single
        // address.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { fragment.getActivity()
                .getResources().getString(R.string.app_email) });
        // If R.string.app_name were "Foo", the subject would read "Theme Support for Foo"; an
        // empty message field sends an empty body.
        intent.putExtra(Intent.EXTRA_SUBJECT, "Theme Support for "
        		+ fragment.getActivity().getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, extra);
        fragment.getActivity().startActivity(Intent.createChooser(intent, "Send eMail.."));
        
    }
}
