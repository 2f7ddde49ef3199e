// Stand-in for material-dialogs' MaterialDialog.ListCallback (single choice), renamed com.a.a.j.
package com.a.a;

/** Receives the chosen item of a single-choice dialog when its positive button is pressed. */
public interface j {
    void a(c dialog, int which);
}
