/*
 * OnCancelListener that sends its dialog's cancellation, with the activity bound at creation, to
 * SplashActivity.onDialogCancel, a different handler from SplashActivity.onCancel.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

final class SplashDialogCancelListener implements DialogInterface.OnCancelListener {
    private final SplashActivity activity;

    private SplashDialogCancelListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static DialogInterface.OnCancelListener create(SplashActivity splashActivity) {
        return new SplashDialogCancelListener(splashActivity);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A plain dismiss() does not reach this method; only a cancel does.
        SplashActivity.onDialogCancel(this.activity, dialogInterface);
    }
}
