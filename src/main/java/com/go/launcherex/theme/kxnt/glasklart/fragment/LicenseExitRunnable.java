/*
 * Runs after the delay posted on an allowed license result and sets the app state of the
 * fragment's activity to 1 through AppStateHelper.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import com.go.launcherex.theme.kxnt.glasklart.util.AppStateHelper;

final class LicenseExitRunnable implements Runnable {
    final LicenseCallback callback;

    LicenseExitRunnable(LicenseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppStateHelper.setState(callback.fragment.activity, 1);

    }
}
