/*
 * Receives the result of the license check started by LicenseFragment. An allowed result records
 * the license, shows a toast and posts LicenseExitRunnable 1.5 seconds later. A denial or an
 * application error posts ShowDialogRunnable to MainActivity's handler. Each branch does nothing
 * once the host activity is finishing.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.os.Handler;
import android.widget.Toast;

import com.go.launcherex.theme.kxnt.glasklart.MainActivity;
import com.go.launcherex.theme.kxnt.glasklart.licensing.LicenseCheckerCallback;
import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;

final class LicenseCallback implements LicenseCheckerCallback {
    final LicenseFragment fragment;

    private LicenseCallback(LicenseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; LicenseFragment calls this constructor with 0.
     */
    LicenseCallback(LicenseFragment fragment, byte b) {
        this(fragment);
    }

    @Override
    public final void allow() {
        if (!fragment.activity.isFinishing()) {
        AppPrefs.setLicensed(fragment.activity, true);
            Toast.makeText(fragment.activity, "App has been Licensed. Thank you for purchasing", Toast.LENGTH_SHORT).show();
               // new Handler() binds to the looper of the thread running this callback. The
               // delayed runnable therefore runs on that thread, and the constructor throws if
               // that thread has no looper.
               Handler h = new Handler();
                h.postDelayed(new LicenseExitRunnable(this), 1500);

        }
    }

    @Override
    public final void dontAllow(int reason) {
        Integer.toString(reason);
        if (!fragment.activity.isFinishing()) {
            // reason 291 shows dialog 1, any other reason dialog 0
            MainActivity.getHandler().post(new ShowDialogRunnable(fragment, reason == 291));

        }
    }

    @Override
    public final void applicationError(int reason) {
        Integer.toString(reason);
        if (!fragment.activity.isFinishing()) {
            MainActivity.getHandler().post(new ShowDialogRunnable(fragment, reason == 291));
        }
    }
}
