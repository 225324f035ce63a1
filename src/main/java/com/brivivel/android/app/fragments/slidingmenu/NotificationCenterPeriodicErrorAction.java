package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Holds no state; one shared instance handles every error.
 */
final class NotificationCenterPeriodicErrorAction implements rx.functions.Action1 {

    private static final NotificationCenterPeriodicErrorAction instance = new NotificationCenterPeriodicErrorAction();

    private NotificationCenterPeriodicErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.onPeriodicReloadError((Throwable) x);
    }
}
