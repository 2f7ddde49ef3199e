/*
 * Dialog callback that sends a ui_action event for apply_wallpaper, labelled "No Internet",
 * through ThemeApp's tracker and then dismisses the dialog.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import com.a.a.c;
import com.google.a.a.a.aq;

final class NoInternetDialogCallback extends com.a.a.n
{
  final MainActivity activity;

  NoInternetDialogCallback(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
public final void a(c dialog)
  {
    ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
    dialog.dismiss();
  }
}
