/*
 * A shared, stateless Action1 that hands each emitted List to the static
 * SessionPollsFragment.onPollsLoaded. No fragment is captured, so the handler sees only the list.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

import rx.functions.Action1;

final class QuickPollsListConsumer implements Action1 {

    private static final QuickPollsListConsumer INSTANCE = new QuickPollsListConsumer();

    private QuickPollsListConsumer() {}

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        SessionPollsFragment.onPollsLoaded(((List) o));
    }
}
