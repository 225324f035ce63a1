package com.brivivel.android.app.fragments.schedule;

/**
 * Unlike the shared stateless consumers, this one is per fragment. Each value must be an rx.Notification
 * before consumeData sees it.
 */
final class SessionPollsDataConsumer implements rx.functions.Action1 {

    private final SessionPollsFragment fragment;

    private SessionPollsDataConsumer(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SessionPollsFragment fragment) {
        return new SessionPollsDataConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SessionPollsFragment.consumeData(fragment, ((rx.Notification) o));
    }
}
