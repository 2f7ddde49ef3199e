/*
 * Finishes the billing helper's set-up once the system binds the store's service. It stores the
 * service interface on the helper and asks whether in-app items are supported at API 3. Only a
 * zero answer sets setupDone, which launchPurchaseFlow and handleActivityResult check. Every
 * outcome, a RemoteException included, reaches the set-up listener. The one exception is a bind
 * that arrives after the helper was disposed: it is ignored.
 */
package com.go.launcherex.theme.kxnt.glasklart.util.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * Connection to the store's billing service: once bound, it checks that in-app billing (API 3)
 * is supported, marks the helper set up and tells the set-up callback.
 */
public class IabServiceConnection implements ServiceConnection {
    final BillingHelper helper;
    final InventoryCallback setupListener;

    public IabServiceConnection(BillingHelper helper, InventoryCallback setupListener) {
        this.helper = helper;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A disposed helper gets neither a service nor a callback.
        if (helper.disposed) {
            return;
        }
        helper.service = IInAppBillingService.Stub.asInterface(binder);
        try {
            int response = helper.service.isBillingSupported(BillingHelper.API_VERSION,
                    helper.context.getPackageName(), BillingHelper.ITEM_TYPE_INAPP);
            // A non-OK answer leaves setupDone false, so a later purchase flow reports billing
            // unavailable.
            if (response != BillingHelper.RESULT_OK) {
                setupListener.onResult(new BillingResult(response, "Error checking for billing v3 support."));
                return;
            }
            helper.setupDone = true;
            setupListener.onResult(new BillingResult(BillingHelper.RESULT_OK, "Setup successful."));
        } catch (RemoteException e) {
            setupListener.onResult(new BillingResult(BillingHelper.ERROR_REMOTE_EXCEPTION,
                    "RemoteException while setting up in-app billing."));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.service = null;
    }
}
