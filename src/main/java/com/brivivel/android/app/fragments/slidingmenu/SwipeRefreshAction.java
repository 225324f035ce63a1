/*
 * Action0 that calls NotificationCenterFragment.stopRefreshing on the layout captured at creation
 * whenever it runs. This gives a callback with no arguments that is bound to one layout.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

import rx.functions.Action0;

final class SwipeRefreshAction implements Action0 {

    private final NotifyingSwipeRefreshLayout layout;

    private SwipeRefreshAction(NotifyingSwipeRefreshLayout l) {
        this.layout = l;
    }

    public static Action0 create(NotifyingSwipeRefreshLayout l) {
        return new SwipeRefreshAction(l);
    }

    @Override
    public void call() {
        NotificationCenterFragment.stopRefreshing(layout);
    }
}
