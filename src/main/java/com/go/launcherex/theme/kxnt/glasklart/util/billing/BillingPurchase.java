/*
 * Parses the store's purchase JSON into its SKU and token, keeping the raw text for toString.
 */
package com.go.launcherex.theme.kxnt.glasklart.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app purchase, read from the store's INAPP_PURCHASE_DATA JSON.
 */
public class BillingPurchase {
    public final String sku;
    public final String token;
    final String json;

    public BillingPurchase(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // optString gives "" for a missing key, so an absent token reaches consume as empty, and
        // consume refuses it.
        this.sku = o.optString("productId");
        this.token = o.optString("purchaseToken");
        this.json = json;
    }

    @Override
    public String toString() {
        return "BillingPurchase: " + json;
    }
}
