/*
 * Shows a message as a short toast on behalf of DonateActivity. The activity's toast field holds a
 * single Toast that is created lazily with empty text on the first run and reused for every later
 * message.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import android.widget.Toast;

final class ToastRunnable
implements Runnable
{
    final DonateActivity activity;
    final String message;

    ToastRunnable(DonateActivity donateActivity, String message)
    {
        this.activity = donateActivity;
        this.message = message;
    }

    @Override
    public final void run()
    {
        if (this.activity.toast == null)
            this.activity.toast = Toast.makeText(this.activity.getApplicationContext(), "", Toast.LENGTH_SHORT);
        this.activity.toast.setText(this.message);
        this.activity.toast.show();
    }
}
