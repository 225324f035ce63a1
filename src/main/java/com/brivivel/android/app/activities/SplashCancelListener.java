/*
 * OnCancelListener that forwards cancellation of its dialog, with the SplashActivity bound at
 * creation, to the static SplashActivity.onCancel.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

final class SplashCancelListener implements DialogInterface.OnCancelListener {
    private final SplashActivity activity;

    private SplashCancelListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static DialogInterface.OnCancelListener create(SplashActivity splashActivity) {
        return new SplashCancelListener(splashActivity);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Runs on back press, on an outside touch when that cancels the dialog, or on cancel(); a
        // plain dismiss() does not reach it.
        SplashActivity.onCancel(this.activity, dialogInterface);
    }
}
