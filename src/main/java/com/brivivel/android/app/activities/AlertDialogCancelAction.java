/*
 * RxJava Action0 that cancels the AlertDialog captured at creation each time the action is called.
 */
package com.brivivel.android.app.activities;

import android.support.v7.app.AlertDialog;

import rx.functions.Action0;

final class AlertDialogCancelAction implements Action0 {
    private final AlertDialog alertDialog;

    private AlertDialogCancelAction(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public static Action0 create(AlertDialog alertDialog) {
        return new AlertDialogCancelAction(alertDialog);
    }

    @Override
    public void call() {
        // cancel() runs any OnCancelListener on the dialog before dismissing it, which dismiss()
        // would not do.
        this.alertDialog.cancel();
    }
}
