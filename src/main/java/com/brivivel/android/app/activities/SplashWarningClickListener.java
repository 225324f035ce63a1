/*
 * A small adapter that keeps one SplashActivity and passes each dialog click, with that activity,
 * to its static warning handler. The private constructor means create is the only way to get one.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * Forwards clicks on its dialog, with the bound activity, to SplashActivity.onWarningCancelClick.
 */
final class SplashWarningClickListener implements DialogInterface.OnClickListener {
    /**
     * Held strongly, so the activity stays reachable for as long as the dialog keeps this
     * listener.
     */
    private final SplashActivity activity;

    private SplashWarningClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static DialogInterface.OnClickListener create(SplashActivity splashActivity) {
        return new SplashWarningClickListener(splashActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int is the button or item index exactly as the dialog reports it.
        SplashActivity.onWarningCancelClick(this.activity, dialogInterface, i);
    }
}
