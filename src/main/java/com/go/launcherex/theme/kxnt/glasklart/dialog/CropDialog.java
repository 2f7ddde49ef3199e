package com.go.launcherex.theme.kxnt.glasklart.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Progress dialog shown while the wallpaper is saved for Apply, until the crop starts.
 */
public class CropDialog extends DialogFragment {
    /** The shown dialog (the same object as f). */
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage("Saving wallpaper...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        // Kept so callers can reach the shown dialog; null until onCreateDialog runs.
        dialog = progress;
        return progress;
    }
}
