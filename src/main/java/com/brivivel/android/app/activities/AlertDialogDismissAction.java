/*
 * RxJava Action0 that dismisses the AlertDialog captured at creation each time the action is
 * called.
 */
package com.brivivel.android.app.activities;

import android.support.v7.app.AlertDialog;

import rx.functions.Action0;

final class AlertDialogDismissAction implements Action0 {
    private final AlertDialog alertDialog;

    private AlertDialogDismissAction(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public static Action0 create(AlertDialog alertDialog) {
        return new AlertDialogDismissAction(alertDialog);
    }

    @Override
    public void call() {
        // dismiss() skips the cancel listener but still fires any dismiss listener.
        this.alertDialog.dismiss();
    }
}
