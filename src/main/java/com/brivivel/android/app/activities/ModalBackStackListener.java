/*
 * Back stack listener for a support FragmentManager that reports every back stack change to the
 * static ModalEventActivity.onBackStackChanged, passing both the activity and the manager captured
 * at creation.
 */
package com.brivivel.android.app.activities;

import android.support.v4.app.FragmentManager;

final class ModalBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final ModalEventActivity activity;
    private final FragmentManager fragmentManager;

    private ModalBackStackListener(ModalEventActivity modalEventActivity, FragmentManager fragmentManager) {
        this.activity = modalEventActivity;
        this.fragmentManager = fragmentManager;
    }

    public static FragmentManager.OnBackStackChangedListener create(ModalEventActivity modalEventActivity, FragmentManager fragmentManager) {
        return new ModalBackStackListener(modalEventActivity, fragmentManager);
    }

    @Override
    public void onBackStackChanged() {
        // The stored manager is passed back so the handler can inspect the back stack that
        // changed.
        ModalEventActivity.onBackStackChanged(this.activity, this.fragmentManager);
    }
}
