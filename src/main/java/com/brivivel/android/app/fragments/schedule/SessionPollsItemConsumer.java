/*
 * Delivers each QuickPollTimeLineItem to SessionPollsFragment.onPollItem together with the
 * fragment bound at creation. Unlike the shared, stateless consumers, one instance is created for
 * each fragment through create.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Action1;

final class SessionPollsItemConsumer implements Action1 {

    private final SessionPollsFragment fragment;

    private SessionPollsItemConsumer(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SessionPollsFragment fragment) {
        return new SessionPollsItemConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SessionPollsFragment.onPollItem(fragment, ((QuickPollTimeLineItem) o));
    }
}
