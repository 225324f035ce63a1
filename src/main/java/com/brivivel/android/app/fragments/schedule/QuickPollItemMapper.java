/*
 * One shared, stateless Func1 that maps each QuickPollTimeLineItem through
 * SessionPollsFragment.toPollItem, so that static converter can be used directly in an RxJava map.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Func1;

final class QuickPollItemMapper implements Func1 {

    private static final QuickPollItemMapper INSTANCE = new QuickPollItemMapper();

    private QuickPollItemMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionPollsFragment.toPollItem(((QuickPollTimeLineItem) o));
    }
}
