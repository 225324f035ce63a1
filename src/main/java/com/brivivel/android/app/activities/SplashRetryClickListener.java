/*
 * Dialog click listener that passes the SplashActivity bound at creation, the clicked dialog and
 * the button or item index to the static SplashActivity.onRetryClick.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

final class SplashRetryClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    private SplashRetryClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static DialogInterface.OnClickListener create(SplashActivity splashActivity) {
        return new SplashRetryClickListener(splashActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is forwarded unchanged, so the handler decides which button means retry.
        SplashActivity.onRetryClick(this.activity, dialogInterface, i);
    }
}
