/*
 * Reports the outcome of consuming a donation purchase to the user through
 * DonateActivity.showMessage. It reads the activity's shared iabHelper field, and when that field
 * is null the result produces no message at all. A success shows the thank-you string, and a
 * failure shows the consume error string.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import com.go.launcherex.theme.kxnt.glasklart.util.billing.BillingPurchase;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.BillingResult;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.ConsumeCallback;

final class DonateConsumeCallback
  implements ConsumeCallback
{
  final DonateActivity activity;

  DonateConsumeCallback(DonateActivity activity) {
      this.activity = activity;
  }
  
  /**
   * If iabHelper is null, nothing is shown; otherwise it shows a thank you message, or the
   * consume error with the result appended.
   */
  @Override
  public final void onConsumeFinished(BillingPurchase purchase, BillingResult result) {
      String tag = this.activity.tag;
      new StringBuilder("Consumption finished. Purchase: ").append(purchase).append(", result: ").append(result);
      if (this.activity.iabHelper != null) {
          if (result.isSuccess()) {
              tag = this.activity.tag;
              DonateActivity.showMessage(this.activity, this.activity.getString(R.string.donate_thank_you));
          } else {
              // The result's string form is appended directly after the localized error text, with
              // no separator between them.
              DonateActivity.showMessage(this.activity, this.activity.getString(R.string.error_consume) + result);
          }
          tag = this.activity.tag;
      }
  }
}
