package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Holds no fragment, so one shared instance handles every error.
 */
final class NotificationCenterErrorAction implements rx.functions.Action1 {

    private static final NotificationCenterErrorAction instance = new NotificationCenterErrorAction();

    private NotificationCenterErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.access$2900((Throwable) x);
    }
}
