package com.brivivel.android.app.fragments.schedule;

import rx.Notification;
import rx.functions.Action1;

/**
 * Unlike the shared stateless consumers, this one is per fragment. Each value must be a Notification
 * before consumeData sees it.
 */
final class SessionPollsDataConsumer implements Action1 {

    private final SessionPollsFragment fragment;

    private SessionPollsDataConsumer(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SessionPollsFragment fragment) {
        return new SessionPollsDataConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SessionPollsFragment.consumeData(fragment, ((Notification) o));
    }
}
