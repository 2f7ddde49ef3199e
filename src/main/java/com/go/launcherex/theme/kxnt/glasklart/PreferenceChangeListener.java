/*
 * Reacts to changes of trackingPreference in the default shared preferences, where ThemeApp
 * registers it. It reads that boolean, defaulting to false, and stores it in the analytics
 * instance's c field. When the value is true, it also calls b on the instance's b member.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.content.SharedPreferences;

import com.google.a.a.a.ai;
import com.google.a.a.a.aj;
import com.google.a.a.a.ak;

final class PreferenceChangeListener
  implements SharedPreferences.OnSharedPreferenceChangeListener
{
  final ThemeApp app;

  PreferenceChangeListener(ThemeApp themeApp) {
    this.app = themeApp;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPref, String key)
  {
    // Changes to every other key are ignored.
    if (key.equals("trackingPreference"))
    {
      ak analytics = ak.a(this.app.getApplicationContext());
      boolean optOut = sharedPref.getBoolean(key, false);
      ai.a().a(aj.SET_APP_OPT_OUT);
      analytics.c = optOut;
      if (analytics.c)
        analytics.b.b();
    }
  }
}
