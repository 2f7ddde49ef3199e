/*
 * Ends DonateActivity whenever its dialog is dismissed, so dismissing the dialog by any route also
 * closes the activity.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.content.DialogInterface;

final class DonateDismissListener implements DialogInterface.OnDismissListener {
	final DonateActivity activity;

    DonateDismissListener(DonateActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		this.activity.finish();
	}
}
