package com.go.launcherex.theme.kxnt.glasklart.util.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

/**
 * In-app billing (API 3) helper: its owner binds the store's billing service through
 * {@link IabServiceConnection}; it runs the purchase flow (buy intent, then the store's answer in
 * {@link #handleActivityResult}) and consumes purchases. One async operation at a time.
 * Purchases are taken as the store answers them: no signature is checked (no key is set).
 */
public class BillingHelper {
    /**
     * Non-negative codes are the store's own; the negative ones are produced only inside this
     * helper.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int ERROR_REMOTE_EXCEPTION = -1001;
    static final int ERROR_BAD_RESPONSE = -1002;
    static final int ERROR_SEND_INTENT_FAILED = -1004;
    static final int ERROR_USER_CANCELLED = -1005;
    static final int ERROR_UNKNOWN_PURCHASE_RESPONSE = -1006;
    static final int ERROR_MISSING_TOKEN = -1007;
    static final int API_VERSION = 3;
    static final String ITEM_TYPE_INAPP = "inapp";
    /** Request code of the purchase screen's result. */
    static final int PURCHASE_REQUEST = 10001;

    public boolean debugLogging;
    public boolean setupDone;
    public boolean disposed;
    public Context context;
    public ServiceConnection serviceConnection;
    public IInAppBillingService service;
    public PurchaseCallback purchaseListener;
    boolean asyncInProgress;
    String asyncOperation = "";

    /**
     * Keeps the application context, so no activity passed in here is held by the helper.
     */
    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    void log(String message) {
        if (debugLogging) {
            Log.d("BillingHelper", message);
        }
    }

    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * Synchronized because consumption ends the operation on a background thread. Starting a
     * second operation while one is running throws; nothing is queued.
     */
    public synchronized void startAsyncOperation(String operation) {
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
        log("Starting async operation: " + operation);
    }

    public synchronized void endAsyncOperation() {
        log("Ending async operation: " + asyncOperation);
        asyncOperation = "";
        asyncInProgress = false;
    }

    /**
     * Asks the store for the buy intent of the SKU and starts it; the listener hears the end
     * here on failure, else from {@link #handleActivityResult}. Without a set-up billing service
     * the listener hears that billing is unavailable.
     */
    public void launchPurchaseFlow(Activity activity, String sku, PurchaseCallback listener, String payload) {
        checkNotDisposed();
        // Reported through the listener, not thrown, so callers treat it like a store refusal; no
        // async operation has started, so none needs ending.
        if (!setupDone) {
            listener.onPurchaseFinished(new BillingResult(RESULT_BILLING_UNAVAILABLE,
                    "In-app billing is not set up."), null);
            return;
        }
        // From here every exit must end the operation or leave it to handleActivityResult;
        // otherwise every later operation throws.
        startAsyncOperation("launchPurchaseFlow");
        try {
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku,
                    ITEM_TYPE_INAPP, payload);
            int response = responseCode(buyIntentBundle);
            // A refused buy intent ends the flow here and the purchase screen never opens.
            if (response != RESULT_OK) {
                endAsyncOperation();
                listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // Set before the purchase screen starts, so handleActivityResult finds the listener of
            // this flow.
            purchaseListener = listener;
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PURCHASE_REQUEST,
                    new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            endAsyncOperation();
            listener.onPurchaseFinished(new BillingResult(ERROR_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            endAsyncOperation();
            listener.onPurchaseFinished(new BillingResult(ERROR_REMOTE_EXCEPTION,
                    "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Takes the purchase screen's answer: returns false for other request codes, else tells the
     * purchase listener the result and the purchase read from INAPP_PURCHASE_DATA.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns before the state checks, so it can be called for every activity result, even on
        // a helper that is not set up.
        if (requestCode != PURCHASE_REQUEST) {
            return false;
        }
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        // Ended before the listener runs, so the listener may start the next operation, such as a
        // consume.
        endAsyncOperation();
        PurchaseCallback listener = purchaseListener;
        if (data == null) {
            listener.onPurchaseFinished(new BillingResult(ERROR_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // A missing RESPONSE_CODE counts as OK (see responseCode).
        int response = responseCode(data.getExtras());
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        if (resultCode == Activity.RESULT_OK && response == RESULT_OK) {
            try {
                // Missing purchase data is treated like unparsable data, so both give one
                // ERROR_BAD_RESPONSE result.
                if (purchaseData == null) {
                    throw new JSONException("no INAPP_PURCHASE_DATA");
                }
                BillingPurchase purchase = new BillingPurchase(purchaseData);
                listener.onPurchaseFinished(new BillingResult(RESULT_OK, "Success"), purchase);
            } catch (JSONException e) {
                listener.onPurchaseFinished(new BillingResult(ERROR_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The purchase screen finished normally but the store refused; its own code is passed
            // on.
            listener.onPurchaseFinished(new BillingResult(response, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onPurchaseFinished(new BillingResult(ERROR_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onPurchaseFinished(new BillingResult(ERROR_UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Consumes one purchase at the store (blocking: call it off the UI thread).
     */
    BillingResult consume(BillingPurchase purchase) {
        // Checked here, so a purchase without a token never reaches the store.
        if (purchase.token == null || purchase.token.isEmpty()) {
            return new BillingResult(ERROR_MISSING_TOKEN, "Purchase is missing token for sku: " + purchase.sku);
        }
        try {
            // Blocking binder call.
            int response = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.token);
            if (response == RESULT_OK) {
                return new BillingResult(RESULT_OK, "Successful consume of sku " + purchase.sku);
            }
            return new BillingResult(response, "Error consuming sku " + purchase.sku);
        } catch (RemoteException e) {
            return new BillingResult(ERROR_REMOTE_EXCEPTION, "Remote exception while consuming: " + purchase);
        }
    }

    /** The RESPONSE_CODE of a store answer; none means OK, and it may come as an int or a long. */
    static int responseCode(Bundle bundle) {
        // A null bundle counts as OK as well.
        Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (code == null) {
            return RESULT_OK;
        }
        // Number covers both Integer and Long, e.g. 3L gives 3; any other type throws
        // ClassCastException.
        return ((Number) code).intValue();
    }
}
