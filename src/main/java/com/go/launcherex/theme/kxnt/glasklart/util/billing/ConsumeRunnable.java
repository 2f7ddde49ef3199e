package com.go.launcherex.theme.kxnt.glasklart.util.billing;

import android.os.Handler;

import java.util.List;

/**
 * Consumes purchases off the UI thread, then ends the helper's async operation and posts each
 * result to the callback through the Handler made on the calling thread.
 */
public class ConsumeRunnable implements Runnable {
    final BillingHelper helper;
    final List<BillingPurchase> purchases;
    final ConsumeCallback callback;
    final Handler handler;

    /**
     * The Handler decides the callback thread; the raw list must hold only BillingPurchase, or the
     * loop throws ClassCastException.
     */
    public ConsumeRunnable(BillingHelper helper, List purchases, ConsumeCallback callback, Handler handler) {
        this.helper = helper;
        this.purchases = purchases;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void run() {
        for (final BillingPurchase purchase : purchases) {
            // consume blocks on a binder call, which is why this runs off the UI thread.
            final BillingResult result = helper.consume(purchase);
            helper.endAsyncOperation();
            // A helper disposed in the meantime, or a null callback, means the result is dropped
            // and never posted.
            if (!helper.disposed && callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConsumeFinished(purchase, result);
                    }
                });
            }
        }
    }
}
