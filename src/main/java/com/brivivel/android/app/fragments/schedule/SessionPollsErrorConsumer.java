/*
 * Passes each Throwable to the static SessionPollsFragment.onPollsError. It captures no fragment,
 * so one instance serves all subscribers.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.functions.Action1;

final class SessionPollsErrorConsumer implements Action1 {

    private static final SessionPollsErrorConsumer INSTANCE = new SessionPollsErrorConsumer();

    private SessionPollsErrorConsumer() {}

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        SessionPollsFragment.onPollsError(((Throwable) o));
    }
}
