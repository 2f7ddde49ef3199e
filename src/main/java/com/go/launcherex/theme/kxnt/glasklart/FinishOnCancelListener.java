/*
 * Ends MainActivity whenever the attached dialog is cancelled, so cancelling the dialog also
 * closes the screen behind it.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.content.DialogInterface;

final class FinishOnCancelListener
  implements android.content.DialogInterface.OnCancelListener
{
  final MainActivity activity;

  FinishOnCancelListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
public final void onCancel(DialogInterface dialog) 
  {
	this.activity.finish();
  }
}
