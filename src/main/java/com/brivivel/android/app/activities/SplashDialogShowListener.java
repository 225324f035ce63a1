/*
 * OnShowListener that captures a SplashActivity, a login and a password EditText, the AlertDialog
 * and AppInfo.Settings at creation, and hands all of them plus the shown dialog to the static
 * SplashActivity.onDialogShow. onShow runs once the dialog window is displayed, the point at which
 * an AlertDialog's buttons can be fetched with getButton.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.brivivel.android.app.model.AppInfo;

final class SplashDialogShowListener implements DialogInterface.OnShowListener {
    private final SplashActivity activity;
    private final EditText loginEditText;
    private final EditText passwordEditText;
    private final AlertDialog alertDialog;
    private final AppInfo.Settings settings;

    private SplashDialogShowListener(SplashActivity splashActivity, EditText loginEditText, EditText passwordEditText, AlertDialog alertDialog, AppInfo.Settings settings) {
        this.activity = splashActivity;
        this.loginEditText = loginEditText;
        this.passwordEditText = passwordEditText;
        this.alertDialog = alertDialog;
        this.settings = settings;
    }

    public static DialogInterface.OnShowListener create(SplashActivity splashActivity, EditText loginEditText, EditText passwordEditText, AlertDialog alertDialog, AppInfo.Settings settings) {
        return new SplashDialogShowListener(splashActivity, loginEditText, passwordEditText, alertDialog, settings);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // dialogInterface is whichever dialog fired the event; the stored alertDialog gives typed
        // access to AlertDialog methods.
        SplashActivity.onDialogShow(this.activity, this.loginEditText, this.passwordEditText, this.alertDialog, this.settings, dialogInterface);
    }
}
