/*
 * Converts each adapter UpdateRequest into whatever SessionPollsFragment.toPollsUpdate returns,
 * using one shared, stateless instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;

import rx.functions.Func1;

final class PollsUpdateRequestMapper implements Func1 {

    private static final PollsUpdateRequestMapper INSTANCE = new PollsUpdateRequestMapper();

    private PollsUpdateRequestMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // Values must be BaseSocialContentAdapter.UpdateRequest, or the cast fails.
        return SessionPollsFragment.toPollsUpdate(((BaseSocialContentAdapter.UpdateRequest) o));
    }
}
