/*
 * Pull-to-refresh listener that, on each refresh from the layout, calls
 * NotificationCenterFragment.onRefresh with the fragment and layout captured by create. Both
 * references are final, so every refresh reaches the same fragment and layout pair.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

final class SwipeRefreshListener implements NotifyingSwipeRefreshLayout.OnRefreshListener {

    private final NotificationCenterFragment fragment;

    private final NotifyingSwipeRefreshLayout layout;

    private SwipeRefreshListener(NotificationCenterFragment f,
                                 NotifyingSwipeRefreshLayout l) {
        this.fragment = f;
        this.layout = l;
    }

    public static NotifyingSwipeRefreshLayout.OnRefreshListener create(NotificationCenterFragment f,
                                                                       NotifyingSwipeRefreshLayout l) {
        return new SwipeRefreshListener(f, l);
    }

    @Override
    public void onRefresh() {
        NotificationCenterFragment.onRefresh(fragment, layout);
    }
}
