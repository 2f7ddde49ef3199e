// Stand-in for material-dialogs' MaterialDialog.ButtonCallback, renamed com.a.a.n.
package com.a.a;

/** Button callback of a dialog; {@link #a(c)} runs when the positive button is pressed. */
public abstract class n {
    public void a(c dialog) {
    }
}
