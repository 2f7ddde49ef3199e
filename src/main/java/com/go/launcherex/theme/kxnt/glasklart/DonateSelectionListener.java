/*
 * Maps the selected index `which` to a purchase number: indices 0 through 3 call launchPurchase
 * with 1 through 4, so index 2 launches purchase 3. Any other index does nothing.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import com.a.a.c;
import com.a.a.j;

final class DonateSelectionListener
implements j
{
  final DonateActivity activity;

  DonateSelectionListener(DonateActivity activity) {
      this.activity = activity;
  }
  
  @Override
  public final void a(c dialog, int which) {
      if (which == 0) {
          this.activity.launchPurchase(1);
      }
      if (which == 1) {
          this.activity.launchPurchase(2);
      }
      if (which == 2) {
          this.activity.launchPurchase(3);
      }
      if (which == 3) {
          this.activity.launchPurchase(4);
      }
  }
}
