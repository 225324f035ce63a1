/*
 * Binds a RecentItem into a Func1: each call forwards its argument to that item's convert method
 * and returns the result unchanged.
 */
package com.brivivel.android.app.model.timeline.recent;

import rx.functions.Func1;

final class RecentItemKeyFunc implements Func1 {

    private final RecentItem recentItem;

    private RecentItemKeyFunc(RecentItem recentItem) {
        this.recentItem = recentItem;
    }

    public static Func1 create(RecentItem recentItem) {
        return new RecentItemKeyFunc(recentItem);
    }

    @Override
    public Object call(Object acc) {
        return recentItem.convert(acc);
    }
}
