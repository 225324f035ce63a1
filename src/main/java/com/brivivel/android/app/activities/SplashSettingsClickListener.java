/*
 * Dialog click listener bound to a SplashActivity and an AppInfo.Settings that forwards both, with
 * the clicked dialog and the button or item index, to the static SplashActivity.onSettingsClick.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

import com.brivivel.android.app.model.AppInfo;

final class SplashSettingsClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;
    private final AppInfo.Settings settings;

    private SplashSettingsClickListener(SplashActivity splashActivity, AppInfo.Settings settings) {
        this.activity = splashActivity;
        this.settings = settings;
    }

    public static DialogInterface.OnClickListener create(SplashActivity splashActivity, AppInfo.Settings settings) {
        return new SplashSettingsClickListener(splashActivity, settings);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The settings object is the one captured when create ran, shared by every click on this
        // dialog.
        SplashActivity.onSettingsClick(this.activity, this.settings, dialogInterface, i);
    }
}
