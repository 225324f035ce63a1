/*
 * Action0 that dismisses the dialog captured by create each time it runs, for places where RxJava
 * expects a callback with no arguments.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Dialog;

import rx.functions.Action0;

final class DialogDismissAction implements Action0 {

    private final Dialog dialog;

    private DialogDismissAction(Dialog d) {
        this.dialog = d;
    }

    public static Action0 create(Dialog d) {
        return new DialogDismissAction(d);
    }

    @Override
    public void call() {
        dialog.dismiss();
    }
}
