/*
 * Each instance keeps a strong reference to its activity for as long as the listener itself is
 * referenced; create is the only way to build one, since the constructor is private.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * Forwards clicks on its dialog, with the bound BaseMainActivity, to BaseMainActivity.onSignInClick.
 */
final class MainClickListener implements DialogInterface.OnClickListener {
    private final BaseMainActivity activity;

    private MainClickListener(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public static DialogInterface.OnClickListener create(BaseMainActivity baseMainActivity) {
        return new MainClickListener(baseMainActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is the pressed button constant or the chosen item index, passed on unchanged so the
        // handler can tell which was clicked.
        BaseMainActivity.onSignInClick(this.activity, dialogInterface, i);
    }
}
