package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

import rx.functions.Action1;

/**
 * Hands each Pair, with the captured fragment, to showPollsCount. The Pair's contents are not checked
 * here.
 */
final class SessionPollsPairConsumer implements Action1 {

    private final SessionFragment fragment;

    private SessionPollsPairConsumer(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SessionFragment fragment) {
        return new SessionPollsPairConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SessionFragment.showPollsCount(fragment, ((Pair) o));
    }
}
