/*
 * The icon id and name go into the arguments bundle rather than fields. A dialog the framework
 * re-creates through the empty constructor can still read them in onCreateDialog.
 */
package com.go.launcherex.theme.kxnt.glasklart.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

/**
 * Dialog showing an icon of the pack with its name as the title.
 */
public final class IconNameDialog extends DialogFragment {

    /**
     * Needed for the framework to re-create the fragment.
     */
    public IconNameDialog() {
    }

    public IconNameDialog(int icon, String name) {
        Bundle args = new Bundle();
        args.putInt("icon", icon);
        args.putString("name", name);
        e(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        image.setImageResource(getArguments().getInt("icon"));
        // The OK button has no listener, so it only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("name"))
                .setView(image)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
