// Stand-in for the support library class android.support.v4.app.DialogFragment.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Fragment showing the dialog from onCreateDialog while it is started; dismissing the dialog removes
 * the fragment, and removing the fragment dismisses the dialog.
 */
public class DialogFragment extends Fragment {
    /** The dialog; null until the show transaction has run (the fragment reached onActivityCreated). */
    public Dialog f;

    /** The dialog to show; subclasses build their own. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    /** show(manager, tag): adds this fragment without a container; the dialog appears once it runs. */
    public void a(FragmentManager manager, String tag) {
        manager.manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Unlike the support class, this never puts the fragment's own view into the dialog.
        final Dialog dialog = onCreateDialog(savedInstanceState);
        dialog.setOwnerActivity(getActivity());
        dialog.setOnDismissListener(d -> {
            if (f == dialog && isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        });
        f = dialog;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (f != null) {
            f.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (f != null) {
            f.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (f != null) {
            Dialog dialog = f;
            f = null;
            dialog.dismiss();
        }
    }
}
