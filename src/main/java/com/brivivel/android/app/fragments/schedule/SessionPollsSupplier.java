/*
 * A Func0 that calls SessionPollsFragment.getPolls on the bound fragment each time it is invoked,
 * so the result reflects the fragment at call time.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.functions.Func0;

final class SessionPollsSupplier implements Func0 {

    private final SessionPollsFragment fragment;

    private SessionPollsSupplier(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func0 create(SessionPollsFragment fragment) {
        return new SessionPollsSupplier(fragment);
    }

    @Override
    public Object call() {
        return SessionPollsFragment.getPolls(fragment);
    }
}
