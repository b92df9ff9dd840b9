/*
 * Builds an AlertDialog that asks for a rating and passes its two buttons to a DialogListener. It
 * does not show the dialog; the caller shows it and decides in the listener what each button does.
 */
package com.ralvovex.chatlock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.listener.DialogListener;

/**
 * Asks the user to rate the app.
 */
public class RatingDialog {

    public static Dialog getDialog(Activity activity, final DialogListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_message)
                .setPositiveButton(R.string.rating_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The DialogInterface is cast to Dialog, so the listener gets the same
                        // object getDialog returned. AlertDialog closes itself after the handler
                        // returns.
                        listener.onPositiveButton((Dialog) dialog);
                    }
                })
                .setNegativeButton(R.string.rating_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegativeButton((Dialog) dialog);
                    }
                })
                .create();
    }
}
