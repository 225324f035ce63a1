package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

/**
 * Holds no state; one shared instance consumes every list.
 */
final class NotificationCenterListAction2 implements rx.functions.Action1 {

    private static final NotificationCenterListAction2 instance = new NotificationCenterListAction2();

    private NotificationCenterListAction2() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-List value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.access$2400((List) x);
    }
}
