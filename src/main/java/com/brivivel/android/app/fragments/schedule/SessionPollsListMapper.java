package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

/**
 * Unlike PollsListResponseMapper, this routes the response to SessionFragment.toSessionPolls. It
 * is shared because it is stateless.
 */
final class SessionPollsListMapper implements rx.c.e_2 {

    private static final SessionPollsListMapper INSTANCE = new SessionPollsListMapper();

    private SessionPollsListMapper() {}

    public static rx.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.toSessionPolls((PollsListResponse) o);
    }
}
