package com.go.launcherex.theme.kxnt.glasklart.util.billing;

/**
 * Told how a purchase flow ended; the purchase is null unless the result is a success.
 */
public interface PurchaseCallback {
    /**
     * May be called synchronously inside launchPurchaseFlow or later from handleActivityResult.
     */
    void onPurchaseFinished(BillingResult result, BillingPurchase purchase);
}
