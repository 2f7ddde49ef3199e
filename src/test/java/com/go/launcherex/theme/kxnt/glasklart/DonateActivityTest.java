/*
 * Robolectric tests of the Donate purchase path. Each test registers the store services, makes
 * StoreBillingService answer as paid or unpaid, picks the first amount and presses Donate. The
 * unpaid run checks the error toast at once. The paid run feeds the purchase screen's saved intent
 * back into onActivityResult and waits for the thank-you toast.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.vending.billing.StoreBillingService;
import com.go.launcherex.theme.kxnt.glasklart.start.StoreServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DonateActivityTest {

    /** Opens Donate, picks the first amount and presses Donate. */
    private DonateActivity donateFirstAmount(boolean paid) {
        StoreServices.register(RuntimeEnvironment.getApplication());
        StoreBillingService.setPaid(paid);
        DonateActivity activity = Robolectric.buildActivity(DonateActivity.class).setup().get();
        // Runs all pending main-thread tasks before the latest dialog is looked up.
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = (ViewGroup) dialog.findViewById(android.R.id.custom);
        // The amount list is the first child of the dialog's custom view, and position 0 is the
        // first amount.
        shadowOf((ListView) custom.getChildAt(0)).performItemClick(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unpaidPurchaseShowsPurchaseError() {
        DonateActivity activity = donateFirstAmount(false);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith(activity.getString(R.string.purchase_error)));
        // BillingResult appends " (response: N)" to its message, so this checks that the store
        // answered with code 1.
        assertTrue(toast, toast.contains("response: 1)"));
    }

    @Test
    public void paidPurchaseIsConsumedAndThanked() throws Exception {
        DonateActivity activity = donateFirstAmount(true);
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // The store's purchase screen answers with what its intent holds.
        Intent answer = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        // Replays the purchase result with the same request code the activity itself used when it
        // started the intent sender.
        activity.onActivityResult(request.requestCode, Activity.RESULT_OK, answer);
        String thanks = activity.getString(R.string.donate_thank_you);
        // The thank-you toast can come after work on another thread, so this polls: up to 500
        // rounds of 10 ms, about 5 seconds. It idles the looper each round so posted callbacks
        // run, and stops as soon as the toast matches.
        for (int i = 0; i < 500 && !thanks.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(thanks, ShadowToast.getTextOfLatestToast());
    }
}
