package com.go.launcherex.theme.kxnt.glasklart.util.billing;

/**
 * Told how the consumption of a purchase ended, on the thread of the Handler given to
 * {@link ConsumeRunnable}.
 */
public interface ConsumeCallback {
    /**
     * Called once per purchase, also when its consumption failed; the result tells which.
     */
    void onConsumeFinished(BillingPurchase purchase, BillingResult result);
}
