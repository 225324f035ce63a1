package com.brivivel.android.app.fragments.schedule;

final class SessionPollsVoidMapper implements rx.functions.Func1 {

    private final SessionPollsFragment fragment;

    private SessionPollsVoidMapper(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(SessionPollsFragment fragment) {
        return new SessionPollsVoidMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        // A Void input is always null, so reloadPolls receives no data beyond the captured
        // fragment.
        return SessionPollsFragment.reloadPolls(fragment, ((Void) o));
    }
}
