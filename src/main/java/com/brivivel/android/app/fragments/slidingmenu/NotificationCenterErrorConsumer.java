/*
 * Stateless error callback that casts the received value to Throwable and forwards it to
 * NotificationCenterFragment.onReloadError. getInstance returns one shared instance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class NotificationCenterErrorConsumer implements Action1 {

    private static final NotificationCenterErrorConsumer instance = new NotificationCenterErrorConsumer();

    private NotificationCenterErrorConsumer() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object x) {
        NotificationCenterFragment.onReloadError((Throwable) x);
    }
}
