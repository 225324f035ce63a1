/*
 * Error handler of the profile-triggered briefcase sync in NotificationCenterFragment; it passes
 * the Throwable to onSyncError, which logs it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

/**
 * Holds no fragment, so one shared instance handles every error.
 */
final class NotificationCenterSyncErrorAction implements Action1 {

    /**
     * It is built once when the class loads, and getInstance always returns this same object.
     */
    private static final NotificationCenterSyncErrorAction instance = new NotificationCenterSyncErrorAction();

    private NotificationCenterSyncErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    /**
     * A non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.onSyncError((Throwable) x);
    }
}
