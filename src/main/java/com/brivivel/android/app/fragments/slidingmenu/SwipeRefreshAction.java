package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

/**
 * Holds only the layout, not the fragment, so it keeps no fragment alive.
 */
final class SwipeRefreshAction implements rx.c.a_2 {

    private final NotifyingSwipeRefreshLayout layout;

    private SwipeRefreshAction(NotifyingSwipeRefreshLayout l) {
        this.layout = l;
    }

    public static rx.c.a_2 create(NotifyingSwipeRefreshLayout l) {
        return new SwipeRefreshAction(l);
    }

    /**
     * Forwards the layout captured at creation every time this runs.
     */
    @Override
    public void a() {
        NotificationCenterFragment.access$2000(layout);
    }
}
