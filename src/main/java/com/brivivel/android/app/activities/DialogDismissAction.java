/*
 * Action0 that dismisses the android.app.Dialog captured at creation when called, so it accepts
 * any Dialog subtype, not only an AlertDialog.
 */
package com.brivivel.android.app.activities;

import android.app.Dialog;

import rx.functions.Action0;

final class DialogDismissAction implements Action0 {
    private final Dialog dialog;

    private DialogDismissAction(Dialog dialog) {
        this.dialog = dialog;
    }

    public static Action0 create(Dialog dialog) {
        return new DialogDismissAction(dialog);
    }

    @Override
    public void call() {
        this.dialog.dismiss();
    }
}
