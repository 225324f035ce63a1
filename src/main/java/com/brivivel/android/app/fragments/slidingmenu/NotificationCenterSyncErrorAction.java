package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Holds no fragment, so one shared instance handles every error.
 */
final class NotificationCenterSyncErrorAction implements rx.functions.Action1 {

    private static final NotificationCenterSyncErrorAction instance = new NotificationCenterSyncErrorAction();

    private NotificationCenterSyncErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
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
