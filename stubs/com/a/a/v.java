// Stand-in for material-dialogs' Theme (com.afollestad.materialdialogs.Theme), renamed com.a.a.v:
// the dialog theme, used by the app as int constants.
package com.a.a;

/** Dialog theme constants: {@link #a} light, {@link #b} dark. */
public final class v {
    public static final int a = 0;
    public static final int b = 1;

    private v() {
    }
}
