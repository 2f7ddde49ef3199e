/*
 * Dialog callback that records the same "No Internet" apply_wallpaper ui_action event through
 * ThemeApp's tracker and then dismisses the dialog.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import com.a.a.c;
import com.google.a.a.a.aq;

final class NoInternetRetryCallback extends com.a.a.n
{
  final MainActivity activity;

  NoInternetRetryCallback(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
public final void a(c dialog)
  {
    ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
    dialog.dismiss();
  }
}
