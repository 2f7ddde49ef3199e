/*
 * Asks the fragment's activity to show dialog id 1 when built with true and id 0 otherwise,
 * through Activity.showDialog.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

final class ShowDialogRunnable implements Runnable {
    final LicenseFragment fragment;
    final boolean licensed;

    ShowDialogRunnable(LicenseFragment fragment3, boolean licensed) {
        this.fragment = fragment3;
        this.licensed = licensed;
    }

    @Override
    public final void run() {
        fragment.activity.showDialog(licensed ? 1 : 0);

    }
}
