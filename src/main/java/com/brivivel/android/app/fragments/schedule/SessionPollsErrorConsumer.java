package com.brivivel.android.app.fragments.schedule;

/**
 * The static handler needs no fragment, so one shared instance routes every Throwable to
 * onPollsError.
 */
final class SessionPollsErrorConsumer implements rx.c.b_2 {

    private static final SessionPollsErrorConsumer INSTANCE = new SessionPollsErrorConsumer();

    private SessionPollsErrorConsumer() {}

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        SessionPollsFragment.onPollsError(((Throwable) o));
    }
}
