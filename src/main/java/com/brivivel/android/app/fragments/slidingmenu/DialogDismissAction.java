package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Dialog;

/**
 * Holds the dialog to close.
 */
final class DialogDismissAction implements rx.functions.Action0 {

    private final Dialog dialog;

    private DialogDismissAction(Dialog d) {
        this.dialog = d;
    }

    public static rx.functions.Action0 create(Dialog d) {
        return new DialogDismissAction(d);
    }

    /**
     * Dismisses the captured dialog each time this runs.
     */
    @Override
    public void call() {
        dialog.dismiss();
    }
}
