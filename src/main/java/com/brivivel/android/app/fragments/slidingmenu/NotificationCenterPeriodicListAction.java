package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

/**
 * Holds no state; one shared instance consumes every list.
 */
final class NotificationCenterPeriodicListAction implements rx.functions.Action1 {

    private static final NotificationCenterPeriodicListAction instance = new NotificationCenterPeriodicListAction();

    private NotificationCenterPeriodicListAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-List value throws ClassCastException.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.logPeriodicReload((List) x);
    }
}
