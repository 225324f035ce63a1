package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

/**
 * Holds no fragment, so one shared instance serves all subscriptions.
 */
final class NotificationCenterListAction implements rx.functions.Action1 {

    private static final NotificationCenterListAction instance = new NotificationCenterListAction();

    private NotificationCenterListAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-List value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.access$2800((List) x);
    }
}
