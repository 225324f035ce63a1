/*
 * Action1 that passes each emitted String to NotificationCenterFragment.setAppName, with the
 * fragment captured by create. A value of another type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class NotificationCenterStringAction implements Action1 {

    private final NotificationCenterFragment fragment;

    private NotificationCenterStringAction(NotificationCenterFragment f) {
        fragment = f;
    }

    public static Action1 create(NotificationCenterFragment f) {
        return new NotificationCenterStringAction(f);
    }

    @Override
    public void call(Object x) {
        NotificationCenterFragment.setAppName(fragment, (String) x);
    }
}
