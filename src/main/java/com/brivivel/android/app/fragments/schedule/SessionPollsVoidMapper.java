/*
 * Maps a Void-typed signal to SessionPollsFragment.reloadPolls for the captured fragment. The
 * value can only be null, so only the arrival of each signal carries meaning.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.functions.Func1;

final class SessionPollsVoidMapper implements Func1 {

    private final SessionPollsFragment fragment;

    private SessionPollsVoidMapper(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(SessionPollsFragment fragment) {
        return new SessionPollsVoidMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return SessionPollsFragment.reloadPolls(fragment, ((Void) o));
    }
}
