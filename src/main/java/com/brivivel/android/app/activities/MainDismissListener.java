/*
 * Bound to one BaseMainActivity and built only through create, since the constructor is private;
 * it keeps that activity referenced for as long as the listener is.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * Sends dialog dismissal to BaseMainActivity.onSignInDialogDismiss. It fires after both dismiss() and
 * cancel().
 */
final class MainDismissListener implements DialogInterface.OnDismissListener {
    private final BaseMainActivity activity;

    private MainDismissListener(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public static DialogInterface.OnDismissListener create(BaseMainActivity baseMainActivity) {
        return new MainDismissListener(baseMainActivity);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The dialogInterface passed on is the dialog that was dismissed, so the handler can act
        // on it without a stored dialog reference.
        BaseMainActivity.onSignInDialogDismiss(this.activity, dialogInterface);
    }
}
