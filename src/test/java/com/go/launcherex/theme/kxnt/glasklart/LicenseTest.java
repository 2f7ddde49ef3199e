/*
 * Checks that pressing retry on the license dialog gets refused again, and that a new dialog
 * offering the buy button is then showing.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.go.launcherex.theme.kxnt.glasklart.start.StoreServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    @Test
    public void retryIsRefusedByStoreAndUnlicensedDialogShowsAgain() {
        StoreServices.register(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Dialog id 1 is the one whose positive button reads retry_button, as the next assertion
        // checks.
        activity.showDialog(1);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.retry_button),
                retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Pressing retry and then idling the looper lets the store's refusal come back on the main
        // thread.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // A non-null result is expected for the "license" tag once the refusal has been handled.
        assertNotNull(activity.fm.a("license"));
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        // The showing dialog is a different object that now offers buy_button, so the unlicensed
        // dialog was built afresh rather than the retry dialog being reused.
        assertNotSame(retry, refused);
        assertTrue(refused.isShowing());
        assertEquals(activity.getString(R.string.buy_button),
                refused.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
