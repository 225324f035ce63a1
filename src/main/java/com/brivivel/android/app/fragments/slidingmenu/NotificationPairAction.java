/*
 * Action1 that displays each emitted android.util.Pair by calling
 * NotificationCenterFragment.showItems with the fragment and NotificationsAdapter fixed at
 * creation. The cast is to a raw Pair, so the types of first and second are not checked here.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import com.brivivel.android.app.adapters.NotificationsAdapter;

import rx.functions.Action1;

final class NotificationPairAction implements Action1 {

    private final NotificationCenterFragment fragment;
    private final NotificationsAdapter adapter;

    private NotificationPairAction(NotificationCenterFragment f,
                                   NotificationsAdapter a) {
        this.fragment = f;
        this.adapter = a;
    }

    public static Action1 create(NotificationCenterFragment f,
                                  NotificationsAdapter a) {
        return new NotificationPairAction(f, a);
    }

    @Override
    public void call(Object p) {
        NotificationCenterFragment.showItems(fragment, adapter, (Pair) p);
    }
}
