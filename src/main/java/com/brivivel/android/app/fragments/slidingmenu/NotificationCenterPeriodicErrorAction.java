package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Holds no state; one shared instance handles every error.
 */
final class NotificationCenterErrorAction2 implements rx.functions.Action1 {

    private static final NotificationCenterErrorAction2 instance = new NotificationCenterErrorAction2();

    private NotificationCenterErrorAction2() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.access$2500((Throwable) x);
    }
}
