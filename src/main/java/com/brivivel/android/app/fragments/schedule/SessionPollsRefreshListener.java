/*
 * Connects the pull gesture of a SwipeRefreshLayout to SessionPollsFragment.refreshPolls for the
 * fragment given to create. Each onRefresh makes exactly one call.
 */
package com.brivivel.android.app.fragments.schedule;

import android.support.v4.widget.SwipeRefreshLayout;

final class SessionPollsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final SessionPollsFragment fragment;

    private SessionPollsRefreshListener(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(SessionPollsFragment fragment) {
        return new SessionPollsRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        SessionPollsFragment.refreshPolls(fragment);
    }
}
