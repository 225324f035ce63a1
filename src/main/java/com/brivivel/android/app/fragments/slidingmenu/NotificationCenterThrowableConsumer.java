package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Holds no state; one shared instance handles every error.
 */
final class NotificationCenterThrowableConsumer implements rx.functions.Action1 {

    private static final NotificationCenterThrowableConsumer instance = new NotificationCenterThrowableConsumer();

    private NotificationCenterThrowableConsumer() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.onError((Throwable) x);
    }
}
