/*
 * Converts each PollsListResponse through SessionFragment.toSessionPolls. PollsListResponseMapper
 * takes the same input type but routes it to SessionPollsFragment.toPollsList instead.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

import rx.functions.Func1;

final class SessionPollsListMapper implements Func1 {

    private static final SessionPollsListMapper INSTANCE = new SessionPollsListMapper();

    private SessionPollsListMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.toSessionPolls((PollsListResponse) o);
    }
}
