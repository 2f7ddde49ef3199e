/*
 * Ends MainActivity on a click of any button it is attached to; `which` is ignored, so every
 * button behaves the same way.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.content.DialogInterface;

final class FinishOnClickListener
  implements android.content.DialogInterface.OnClickListener
{
  final MainActivity activity;

  FinishOnClickListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
public final void onClick(DialogInterface dialog, int which) 
  {
	this.activity.finish();
  }
}
