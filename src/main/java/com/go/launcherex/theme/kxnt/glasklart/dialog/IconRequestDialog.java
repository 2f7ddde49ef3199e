package com.go.launcherex.theme.kxnt.glasklart.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Progress dialog shown while the icon request is being built; dialog is the one shown.
 */
public final class IconRequestDialog extends DialogFragment {
    public ProgressDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept so the host can reach the shown dialog; null before onCreateDialog.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Building the icon request...");
        dialog.setIndeterminate(true);
        return dialog;
    }
}
