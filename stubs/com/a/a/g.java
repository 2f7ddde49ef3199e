// Stand-in for material-dialogs' MaterialDialog.Builder, renamed com.a.a.g: collects the dialog's
// parts and builds a com.a.a.c (an android.app.AlertDialog) from them.
package com.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

/** Dialog builder: title, content, single-choice items, custom view, positive button, theme. */
public class g {
    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence[] items;
    private int selectedIndex = -1;
    private j choiceCallback;
    private n buttonCallback;
    private int layoutRes;
    private boolean wrapInScrollView;
    private Integer positiveColor;
    private int theme = v.a;

    public g(Context context) {
        this.context = context;
    }

    /** Title. */
    public g a(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Changelog title (the library's fixed text). */
    public g a() {
        return a("Changelog");
    }

    /** Content (message). */
    public g b(CharSequence content) {
        this.content = content;
        return this;
    }

    /** Positive button text. */
    public g c(CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /** Close button text for the changelog (the library's fixed text). */
    public g b() {
        return c("Close");
    }

    /** Colour of the positive button. */
    public g a(int color) {
        this.positiveColor = color;
        return this;
    }

    /** Callback of the positive button. */
    public g a(n callback) {
        this.buttonCallback = callback;
        return this;
    }

    /** Items of the list. */
    public g a(CharSequence[] items) {
        this.items = items;
        return this;
    }

    /** Single choice: the initially checked index (-1 none) and the callback given the choice. */
    public g a(int selectedIndex, j callback) {
        this.selectedIndex = selectedIndex;
        this.choiceCallback = callback;
        return this;
    }

    /** Custom view inflated from a layout, optionally inside a ScrollView. */
    public g a(int layoutRes, boolean wrapInScrollView) {
        this.layoutRes = layoutRes;
        this.wrapInScrollView = wrapInScrollView;
        return this;
    }

    /** Theme: {@link v#a} light or {@link v#b} dark. */
    public g b(int theme) {
        this.theme = theme;
        return this;
    }

    /** Builds the dialog (not shown). */
    public c d() {
        final c dialog = new c(context, theme == v.b
                ? android.R.style.Theme_Material_Dialog_Alert
                : android.R.style.Theme_Material_Light_Dialog_Alert);
        dialog.positiveColor = positiveColor;
        if (title != null) {
            dialog.setTitle(title);
        }
        if (content != null) {
            dialog.setMessage(content);
        }
        final ListView list;
        if (items != null) {
            list = new ListView(dialog.getContext());
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<CharSequence>(dialog.getContext(),
                    android.R.layout.simple_list_item_single_choice, items));
            if (selectedIndex >= 0) {
                list.setItemChecked(selectedIndex, true);
            }
            dialog.setView(list);
        } else {
            list = null;
            if (layoutRes != 0) {
                View view = LayoutInflater.from(dialog.getContext()).inflate(layoutRes, null);
                dialog.customView = view;
                if (wrapInScrollView) {
                    ScrollView scroll = new ScrollView(dialog.getContext());
                    scroll.addView(view);
                    view = scroll;
                }
                dialog.setView(view);
            }
        }
        // Without positive text the choice callback never runs; the library instead calls it when
        // an item is tapped.
        if (positiveText != null) {
            final j choice = choiceCallback;
            final n button = buttonCallback;
            // The button dismisses the dialog after these run.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (choice != null && list != null
                                    && list.getCheckedItemPosition() != ListView.INVALID_POSITION) {
                                choice.a(dialog, list.getCheckedItemPosition());
                            }
                            if (button != null) {
                                button.a(dialog);
                            }
                        }
                    });
        }
        return dialog;
    }
}
