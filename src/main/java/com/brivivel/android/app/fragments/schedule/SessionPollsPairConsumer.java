package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

/**
 * Hands each Pair, with the captured fragment, to onPollsPair. The Pair's contents are not checked
 * here.
 */
final class SessionPollsPairConsumer implements rx.functions.Action1 {

    private final SessionFragment fragment;

    private SessionPollsPairConsumer(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SessionFragment fragment) {
        return new SessionPollsPairConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SessionFragment.onPollsPair(fragment, ((Pair) o));
    }
}
