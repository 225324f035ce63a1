package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Holds no state; one shared instance handles every error.
 */
final class NotificationCenterErrorConsumer implements rx.functions.Action1 {

    private static final NotificationCenterErrorConsumer instance = new NotificationCenterErrorConsumer();

    private NotificationCenterErrorConsumer() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.onReloadError((Throwable) x);
    }
}
