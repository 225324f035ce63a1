/*
 * A shared, stateless Func1 that turns each QuickPollTimeLineItem into the result of
 * SessionFragment.toQuickPoll. QuickPollItemMapper takes the same type but goes through
 * SessionPollsFragment.toPollItem.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Func1;

final class SessionQuickPollMapper implements Func1 {

    private static final SessionQuickPollMapper INSTANCE = new SessionQuickPollMapper();

    private SessionQuickPollMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.toQuickPoll(((QuickPollTimeLineItem) o));
    }
}
