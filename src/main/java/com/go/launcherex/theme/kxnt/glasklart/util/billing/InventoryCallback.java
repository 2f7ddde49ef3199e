package com.go.launcherex.theme.kxnt.glasklart.util.billing;

/**
 * Told the result of setting up the billing helper (also the set-up callback).
 */
public interface InventoryCallback {
    /**
     * Called once per service connection, with the support-check code or the remote-exception
     * code.
     */
    void onResult(BillingResult result);
}
