package com.go.launcherex.theme.kxnt.glasklart.fragment;

/**
 * Implemented by the activity hosting IconRequestFragment: shows the progress dialog and sends the
 * finished request by e-mail.
 */
public interface IconRequestCallbacks {
    void showIconDialog();

    /**
     * Gets the list of requested apps from IconRequestSendTask's onPostExecute, on the UI thread.
     */
    void sendIconRequest(StringBuilder requests);
}
