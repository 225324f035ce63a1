package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * Forwards clicks on its dialog, with the bound activity, to SplashActivity.onSecondClick.
 */
final class SplashSecondClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    private SplashSecondClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static DialogInterface.OnClickListener create(SplashActivity splashActivity) {
        return new SplashSecondClickListener(splashActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int is the button or item index exactly as the dialog reports it.
        SplashActivity.onSecondClick(this.activity, dialogInterface, i);
    }
}
