package com.go.launcherex.theme.kxnt.glasklart.util.billing;

/**
 * Outcome of a billing operation: the store's response code (0 = OK; negative codes come from
 * the helper itself) and a message.
 */
public class BillingResult {
    public final int response;
    public final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        // The code is appended to the message, e.g. (7, "Error") becomes "Error (response: 7)";
        // DonateActivityTest matches this suffix.
        this.message = message + " (response: " + response + ")";
    }

    public boolean isSuccess() {
        return response == BillingHelper.RESULT_OK;
    }

    @Override
    public String toString() {
        return "BillingResult: " + message;
    }
}
