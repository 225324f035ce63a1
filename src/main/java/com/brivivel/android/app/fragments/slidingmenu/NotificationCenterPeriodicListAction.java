/*
 * Success handler of the five-minute reload subscription in NotificationCenterFragment; each
 * reloaded list goes to logPeriodicReload, which logs its size.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

/**
 * Holds no state; one shared instance consumes every list.
 */
final class NotificationCenterPeriodicListAction implements Action1 {

    /**
     * It is built eagerly when the class loads, so getInstance never returns null and always
     * returns this one object.
     */
    private static final NotificationCenterPeriodicListAction instance = new NotificationCenterPeriodicListAction();

    private NotificationCenterPeriodicListAction() {
    }

    public static Action1 getInstance() {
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
