/*
 * A small adapter that keeps one SplashActivity and passes each dialog click, with that activity,
 * to its static handler. The private constructor means create is the only way to get one.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * Forwards clicks on its dialog, with the bound activity, to SplashActivity.onRetryCancelClick.
 */
final class SplashRetryCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Held strongly, so the activity stays reachable for as long as the dialog keeps this
     * listener.
     */
    private final SplashActivity activity;

    private SplashRetryCancelClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static DialogInterface.OnClickListener create(SplashActivity splashActivity) {
        return new SplashRetryCancelClickListener(splashActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int is the button or item index exactly as the dialog reports it.
        SplashActivity.onRetryCancelClick(this.activity, dialogInterface, i);
    }
}
