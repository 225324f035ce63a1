/*
 * View click listener that captures the SplashActivity, the login and password EditText fields,
 * the AlertDialog, an InputMethodManager and AppInfo.Settings, then hands all of them plus the
 * clicked view to the static SplashActivity.onSaveClick. Being a View.OnClickListener, it carries
 * no dialog button behaviour of its own; any closing of alertDialog is left to the handler.
 */
package com.brivivel.android.app.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brivivel.android.app.model.AppInfo;

final class SplashSaveClickListener implements View.OnClickListener {
    private final SplashActivity activity;
    private final EditText loginEditText;
    private final EditText passwordEditText;
    private final AlertDialog alertDialog;
    private final InputMethodManager inputMethodManager;
    /**
     * Settings reference captured at creation; the handler receives that same object on every
     * click.
     */
    private final AppInfo.Settings settings;

    private SplashSaveClickListener(SplashActivity splashActivity, EditText loginEditText, EditText passwordEditText, AlertDialog alertDialog, InputMethodManager inputMethodManager, AppInfo.Settings settings) {
        this.activity = splashActivity;
        this.loginEditText = loginEditText;
        this.passwordEditText = passwordEditText;
        this.alertDialog = alertDialog;
        this.inputMethodManager = inputMethodManager;
        this.settings = settings;
    }

    public static View.OnClickListener create(SplashActivity splashActivity, EditText loginEditText, EditText passwordEditText, AlertDialog alertDialog, InputMethodManager inputMethodManager, AppInfo.Settings settings) {
        return new SplashSaveClickListener(splashActivity, loginEditText, passwordEditText, alertDialog, inputMethodManager, settings);
    }

    @Override
    public void onClick(View view) {
        // The EditText fields are passed rather than their text, so the handler reads what the
        // user typed at click time.
        SplashActivity.onSaveClick(this.activity, this.loginEditText, this.passwordEditText, this.alertDialog, this.inputMethodManager, this.settings, view);
    }
}
