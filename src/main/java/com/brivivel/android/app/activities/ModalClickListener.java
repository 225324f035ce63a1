package com.brivivel.android.app.activities;

import android.view.View;

/**
 * Forwards each view click, with the ModalActivity bound at creation, to
 * ModalActivity.onNavigationClick.
 */
final class ModalClickListener implements View.OnClickListener {
    private final ModalActivity activity;

    private ModalClickListener(ModalActivity modalActivity) {
        this.activity = modalActivity;
    }

    /**
     * The only way to build one, because the constructor is private.
     */
    public static View.OnClickListener create(ModalActivity modalActivity) {
        return new ModalClickListener(modalActivity);
    }

    @Override
    public void onClick(View view) {
        ModalActivity.onNavigationClick(this.activity, view);
    }
}
