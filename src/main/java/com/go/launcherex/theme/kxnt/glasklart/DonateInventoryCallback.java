/*
 * Handles the billing helper's inventory query result for DonateActivity. A failed query shows the
 * in-app billing error text with the result appended, and a successful one takes no action here.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import com.go.launcherex.theme.kxnt.glasklart.util.billing.BillingResult;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.InventoryCallback;

final class DonateInventoryCallback
  implements InventoryCallback
{
  final DonateActivity activity;

  DonateInventoryCallback(DonateActivity activity) {
      this.activity = activity;
  }
  
  @Override
  public final void onResult(BillingResult result) {
      String tag = this.activity.tag;
      if (!result.isSuccess()) {
          DonateActivity.showMessage(this.activity, this.activity.getString(R.string.in_app_bill_error) + result);
      } else if (this.activity.iabHelper == null) {
          
      }
  }
}
