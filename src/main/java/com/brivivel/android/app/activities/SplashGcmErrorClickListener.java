/*
 * Dialog click listener bound to one GcmUtils.GcmError and holding no activity reference; it
 * passes that error, the clicked dialog and the button or item index to the static
 * SplashActivity.onGcmErrorClick.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

import com.brivivel.android.app.gcm.GcmUtils;

final class SplashGcmErrorClickListener implements DialogInterface.OnClickListener {
    private final GcmUtils.GcmError gcmError;

    private SplashGcmErrorClickListener(GcmUtils.GcmError gcmError) {
        this.gcmError = gcmError;
    }

    public static DialogInterface.OnClickListener create(GcmUtils.GcmError gcmError) {
        return new SplashGcmErrorClickListener(gcmError);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity.onGcmErrorClick(this.gcmError, dialogInterface, i);
    }
}
