/*
 * Success handler of the profile-triggered briefcase sync in NotificationCenterFragment; each
 * synced list goes to logSynced, which logs how many briefcases there were.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

/**
 * Holds no fragment, so one shared instance serves all subscriptions.
 */
final class NotificationCenterSyncedAction implements Action1 {

    /**
     * It is built once when the class loads, and getInstance always returns this same object.
     */
    private static final NotificationCenterSyncedAction instance = new NotificationCenterSyncedAction();

    private NotificationCenterSyncedAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    /**
     * A non-List value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.logSynced((List) x);
    }
}
