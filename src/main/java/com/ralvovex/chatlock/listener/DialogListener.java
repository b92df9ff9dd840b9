/*
 * Callback for the two buttons of a dialog built by RatingDialog; each method receives the dialog
 * that was clicked.
 */
package com.ralvovex.chatlock.listener;

import android.app.Dialog;

public interface DialogListener {

    void onPositiveButton(Dialog dialog);

    void onNegativeButton(Dialog dialog);
}
