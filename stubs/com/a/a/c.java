// Stand-in for material-dialogs' MaterialDialog, renamed com.a.a.c: an android.app.AlertDialog
// built by com.a.a.g.
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/** The dialog built by {@link g}; {@link #a()} is its custom view. */
public class c extends AlertDialog {
    View customView;
    Integer positiveColor;

    c(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The custom view given to the builder (inflated at build time), or null. */
    public View a() {
        return customView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button positive = getButton(BUTTON_POSITIVE);
        if (positive != null && positiveColor != null) {
            positive.setTextColor(positiveColor);
        }
    }
}
