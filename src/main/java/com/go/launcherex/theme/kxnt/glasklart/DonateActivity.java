/*
 * Shows a donation choice dialog when the activity is created and, in the same step, sets up a
 * billing helper by binding to the Play Store in-app billing service. The purchase and consume
 * callbacks are built once in the constructor and reused for every purchase. launchPurchase starts
 * a purchase flow for one of four product ids. onActivityResult gives the helper first chance at
 * each result, and onDestroy unbinds and disposes the helper.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.BillingHelper;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.BillingResult;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.ConsumeCallback;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.IabServiceConnection;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.PurchaseCallback;
import com.go.launcherex.theme.kxnt.glasklart.util.billing.InventoryCallback;

public class DonateActivity extends Activity
{
  BillingHelper iabHelper;
  String tag = "DonateActivity";
  Toast toast = null;
  PurchaseCallback purchaseListener;
  ConsumeCallback inventoryListener;
  
  public DonateActivity()
  {
    this.purchaseListener = new DonatePurchaseCallback(this);
    this.inventoryListener = new DonateConsumeCallback(this);
  }
  
  /**
   * Posts the toast to the UI thread, so billing callbacks that run on other threads can call
   * this.
   */
  static void showMessage(DonateActivity activity, String message)
  {
    activity.runOnUiThread(new ToastRunnable(activity, message));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_donate);
    // Theme mode 0 picks the first dialog style; any other mode picks the second.
    int dialogTheme = ThemePrefs.getThemeMode(this) == 0 ? com.a.a.v.a : com.a.a.v.b;
    com.a.a.c donateDialog = new com.a.a.g(this).a(getResources().getString(R.string.donate_title)).a(getResources().getStringArray(R.array.donate_options)).a(-1, new DonateSelectionListener(this)).c("Donate").a(getResources().getColor(R.color.theme)).b(dialogTheme).d();
    // The dismiss listener is attached before show() so that any dismissal of the dialog reaches
    // it.
    donateDialog.setOnDismissListener(new DonateDismissListener(this));
    donateDialog.show();
    this.iabHelper = new BillingHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
    BillingHelper helper = this.iabHelper;
    // Debug logging is switched off only after checking that the helper has not been disposed.
    helper.checkNotDisposed();
    helper.debugLogging = false;
    BillingHelper setupHelper = this.iabHelper;
    InventoryCallback setupListener = new DonateInventoryCallback(this);
    setupHelper.checkNotDisposed();
    // Setup runs once per helper; a second call fails here before anything is bound.
    if (setupHelper.setupDone) {
      throw new IllegalStateException("IAB helper is already set up.");
    }
    setupHelper.serviceConnection = new IabServiceConnection(setupHelper, setupListener);
    Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
    serviceIntent.setPackage("com.android.vending");
    // The service is bound only if some installed service answers this intent. Flag 1 is
    // Context.BIND_AUTO_CREATE. Otherwise the listener gets result code 3 at once, without waiting
    // for a connection.
    if (!setupHelper.context.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
      setupHelper.context.bindService(serviceIntent, setupHelper.serviceConnection, 1);
    } else {
      setupListener.onResult(new BillingResult(3, "Billing service unavailable on device."));
    }
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (this.iabHelper != null)
    {
      BillingHelper helper = this.iabHelper;
      // Order matters: the service is unbound while context and connection are still set, and only
      // then are the references cleared.
      helper.setupDone = false;
      if ((helper.serviceConnection != null) && (helper.context != null)) {
        helper.context.unbindService(helper.serviceConnection);
      }
      helper.disposed = true;
      helper.context = null;
      helper.serviceConnection = null;
      helper.service = null;
      helper.purchaseListener = null;
      this.iabHelper = null;
    }
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    new StringBuilder("onActivityResult(").append(requestCode).append(",").append(resultCode).append(",").append(data);
    // Results the helper does not claim fall through to the default handling.
    if ((this.iabHelper != null) && (!this.iabHelper.handleActivityResult(requestCode, resultCode, data))) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  static boolean onPurchaseSuccess()
  {
    return true;
  }
  
  public final void launchPurchase(int itemId)
  {
    // Ids 1 to 4 map to product ids from small to extra large; any other id starts nothing.
    switch (itemId)
    {
    case 1: 
      this.iabHelper.launchPurchaseFlow(this, "donate_small", this.purchaseListener, "");
      System.out.println("small purchase");
      break;
    case 2: 
      this.iabHelper.launchPurchaseFlow(this, "donate_medium", this.purchaseListener, "");
      System.out.println("medium purchase");
      break;
    case 3: 
      this.iabHelper.launchPurchaseFlow(this, "donate_large", this.purchaseListener, "");
      System.out.println("large purchase");
      break;
    case 4: 
      System.out.println("xl purchase");
      this.iabHelper.launchPurchaseFlow(this, "donate_xlarge", this.purchaseListener, "");
      break;
    }
  }
}
