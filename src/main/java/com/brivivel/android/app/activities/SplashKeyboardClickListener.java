/*
 * View click listener that passes the SplashActivity, InputMethodManager and AlertDialog captured
 * at creation, together with the clicked view, to the static SplashActivity.onKeyboardClick.
 */
package com.brivivel.android.app.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SplashKeyboardClickListener implements View.OnClickListener {
    private final SplashActivity activity;
    private final InputMethodManager inputMethodManager;
    private final AlertDialog alertDialog;

    private SplashKeyboardClickListener(SplashActivity splashActivity, InputMethodManager inputMethodManager, AlertDialog alertDialog) {
        this.activity = splashActivity;
        this.inputMethodManager = inputMethodManager;
        this.alertDialog = alertDialog;
    }

    public static View.OnClickListener create(SplashActivity splashActivity, InputMethodManager inputMethodManager, AlertDialog alertDialog) {
        return new SplashKeyboardClickListener(splashActivity, inputMethodManager, alertDialog);
    }

    @Override
    public void onClick(View view) {
        // The same InputMethodManager and dialog are reused on every click; only the view argument
        // changes between calls.
        SplashActivity.onKeyboardClick(this.activity, this.inputMethodManager, this.alertDialog, view);
    }
}
