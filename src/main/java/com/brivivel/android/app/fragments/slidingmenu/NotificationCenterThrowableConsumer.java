/*
 * Stateless error callback that casts the received value to Throwable and hands it to
 * NotificationCenterFragment.onError. It is reached through the one instance returned by
 * getInstance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class NotificationCenterThrowableConsumer implements Action1 {

    private static final NotificationCenterThrowableConsumer instance = new NotificationCenterThrowableConsumer();

    private NotificationCenterThrowableConsumer() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object x) {
        NotificationCenterFragment.onError((Throwable) x);
    }
}
