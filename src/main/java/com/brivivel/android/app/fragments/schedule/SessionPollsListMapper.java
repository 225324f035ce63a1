package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

/**
 * Unlike PollsListResponseMapper, this routes the response to SessionFragment.toSessionPolls. It
 * is shared because it is stateless.
 */
final class SessionPollsListMapper implements rx.functions.Func1 {

    private static final SessionPollsListMapper INSTANCE = new SessionPollsListMapper();

    private SessionPollsListMapper() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.toSessionPolls((PollsListResponse) o);
    }
}
