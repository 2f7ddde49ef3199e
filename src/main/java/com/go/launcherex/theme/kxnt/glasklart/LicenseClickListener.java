/*
 * Handles a dialog button click for MainActivity, choosing its action from showLicense. When
 * showLicense is true, it adds a LicenseFragment tagged "license" through the chained calls on the
 * activity's fm. Otherwise it opens the store details page for this app's package name with a VIEW
 * intent and then finishes MainActivity.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.go.launcherex.theme.kxnt.glasklart.fragment.LicenseFragment;

final class LicenseClickListener
  implements android.content.DialogInterface.OnClickListener
{
  final MainActivity activity;
  final boolean initialShowLicense;
  boolean showLicense;
  
  LicenseClickListener(MainActivity mainActivity, boolean showLicense) {
    this.activity = mainActivity;
    this.initialShowLicense = showLicense;
    // showLicense starts equal to the constructor flag; unlike initialShowLicense, it is not final
    // and can change after construction.
    this.showLicense = this.initialShowLicense;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (this.showLicense)
      this.activity.fm.a().b(new LicenseFragment(), "license").c();
    else {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://market.android.com/details?id=" + this.activity.getPackageName()));
      this.activity.startActivity(intent);
      this.activity.finish();
    }
  }
}
