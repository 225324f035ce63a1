/*
 * A shared, stateless Func1 that converts each PollsListResponse through
 * SessionPollsFragment.toPollsList. instance() returns the same object every time, so callers need
 * not allocate one.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

import rx.functions.Func1;

final class PollsListResponseMapper implements Func1 {

    private static final PollsListResponseMapper INSTANCE = new PollsListResponseMapper();

    private PollsListResponseMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionPollsFragment.toPollsList((PollsListResponse) o);
    }
}
