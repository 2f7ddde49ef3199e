/*
 * Handles the end of a donation purchase flow for DonateActivity, but only while the activity's
 * iabHelper field is still set. A failed result shows the purchase error with the result appended
 * and then finishes the activity. A success calls DonateActivity.onPurchaseSuccess. For the four
 * donation SKUs it then starts consuming the purchase on a new background thread, and the consume
 * result is delivered to the activity's inventoryListener callback.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.os.Handler;

import com.go.launcherex.theme.kxnt.glasklart.util.billing.BillingHelper;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.BillingPurchase;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.BillingResult;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.ConsumeCallback;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.ConsumeRunnable;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.PurchaseCallback;

import java.util.ArrayList;

final class DonatePurchaseCallback
  implements PurchaseCallback
{
  final DonateActivity activity;

  DonatePurchaseCallback(DonateActivity activity) {
      this.activity = activity;
  }
  
  @Override
  public final void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {
      String tag = this.activity.tag;
      new StringBuilder("Purchase finished: ").append(result).append(", purchase: ").append(purchase);
      // If iabHelper is null, the result is ignored.
      if (this.activity.iabHelper != null) {
          boolean failed;
          if (!result.isSuccess()) {
              failed = true;
          } else {
              failed = false;
          }
          if (failed) {
              // The message is shown before finish is called, so it is posted while the activity
              // is still alive.
              DonateActivity.showMessage(this.activity, this.activity.getString(R.string.purchase_error) + result);
              this.activity.finish();
          } else {
              DonateActivity.onPurchaseSuccess();
              tag = this.activity.tag;
              // Only these four SKUs are consumed; a purchase of any other SKU ends after the
              // success handling.
              if ((purchase.sku.equals("donate_small")) || (purchase.sku.equals("donate_medium")) || (purchase.sku.equals("donate_large")) || (purchase.sku.equals("donate_xlarge"))) {
                  BillingHelper billingHelper = this.activity.iabHelper;
                  ConsumeCallback consumeCallback = this.activity.inventoryListener;
                  // These checks run on the calling thread, before startAsyncOperation and before
                  // the worker thread is created.
                  billingHelper.checkNotDisposed();
                  billingHelper.checkSetupDone("consume");
                  ArrayList purchases = new ArrayList();
                  purchases.add(purchase);
                  // A Handler built with no arguments binds to the calling thread's looper.
                  // ConsumeRunnable receives it together with the one-item purchase list, so the
                  // callback can be brought back to this thread.
                  Handler handler = new Handler();
                  billingHelper.startAsyncOperation("consume");
                  new Thread(new ConsumeRunnable(billingHelper, purchases, consumeCallback, handler)).start();
              }
          }
      }
  }
}
