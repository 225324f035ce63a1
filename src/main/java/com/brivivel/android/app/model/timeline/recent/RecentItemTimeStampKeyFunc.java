/*
 * Lets RecentItem.getTimeStamp drop duplicate attendees: RxJava's distinct calls this function on
 * each attendee and compares the keys it returns, which come from the item's convert.
 */
package com.brivivel.android.app.model.timeline.recent;

import rx.functions.Func1;

final class RecentItemTimeStampKeyFunc implements Func1 {

    private final RecentItem recentItem;

    private RecentItemTimeStampKeyFunc(RecentItem recentItem) {
        this.recentItem = recentItem;
    }

    public static Func1 create(RecentItem recentItem) {
        return new RecentItemTimeStampKeyFunc(recentItem);
    }

    @Override
    public Object call(Object acc) {
        // Same as RecentItemKeyFunc: it passes the same argument to recentItem.convert.
        return recentItem.convert(acc);
    }
}
