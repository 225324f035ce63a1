/*
 * Stateless Action1 that casts each emitted value to a raw List and passes it to
 * NotificationCenterFragment.logReloaded. getInstance returns the same instance every time.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

final class NotificationCenterListConsumer implements Action1 {

    private static final NotificationCenterListConsumer instance = new NotificationCenterListConsumer();

    private NotificationCenterListConsumer() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object x) {
        NotificationCenterFragment.logReloaded((List) x);
    }
}
