// Stand-in for the Play Store's billing service (the service behind
// com.android.vending.billing.InAppBillingService.BIND). Its buyer does not pay: every purchase
// is refused as cancelled by the user, unless a test's own call to setPaid(true) makes it
// answer paid. Paid purchases are owned until consumed.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The store's billing service, answering in-app billing API 3 for one-time ("inapp") items. */
public class StoreBillingService extends Service {
    static final int RESULT_OK = 0;
    static final int RESULT_USER_CANCELED = 1;
    static final int RESULT_BILLING_UNAVAILABLE = 3;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    private static volatile boolean paid;
    /** Purchase token to SKU of the purchases made and not consumed yet. */
    static final Map<String, String> owned = new ConcurrentHashMap<>();

    /** For tests only: whether the buyer pays (false by default). */
    public static void setPaid(boolean buyerPays) {
        paid = buyerPays;
    }

    private final IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            // Subscriptions ("subs") get 3 here; the real store supports them.
            return apiVersion >= 3 && "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
        }

        /**
         * Unpaid: RESPONSE_CODE 1 (user cancelled). Paid: the item is owned and BUY_INTENT is the
         * purchase screen's intent, holding the answer that screen returns (RESULT_OK data).
         */
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                String developerPayload) {
            Bundle answer = new Bundle();
            if (!paid) {
                answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
                return answer;
            }
            // Each paid call adds a new token, even for an SKU already owned; the real store
            // answers 7, item already owned.
            String token = UUID.randomUUID().toString();
            String purchaseData;
            try {
                purchaseData = new JSONObject().put("orderId", "GPA.standin-" + token)
                        .put("packageName", packageName).put("productId", sku)
                        .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                        .put("developerPayload", developerPayload).put("purchaseToken", token).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            owned.put(token, sku);
            Intent screen = new Intent("com.android.vending.billing.PURCHASE")
                    .setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("RESPONSE_CODE", RESULT_OK).putExtra("INAPP_PURCHASE_DATA", purchaseData)
                    .putExtra("INAPP_DATA_SIGNATURE", "");
            answer.putInt("RESPONSE_CODE", RESULT_OK);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(StoreBillingService.this, 0,
                    screen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            return answer;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            return owned.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
