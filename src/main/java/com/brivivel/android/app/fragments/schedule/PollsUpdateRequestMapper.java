package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;

/**
 * Converts an adapter UpdateRequest through SessionPollsFragment.toPollsUpdate. It keeps no state,
 * so a single instance serves every subscription.
 */
final class PollsUpdateRequestMapper implements rx.functions.Func1 {

    private static final PollsUpdateRequestMapper INSTANCE = new PollsUpdateRequestMapper();

    private PollsUpdateRequestMapper() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionPollsFragment.toPollsUpdate(((BaseSocialContentAdapter.UpdateRequest) o));
    }
}
