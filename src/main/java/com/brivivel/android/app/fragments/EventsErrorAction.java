/*
 * Forwards each Throwable, with the fragment bound in create, to EventsListFragment.onEventsError.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class EventsErrorAction implements Action1 {
    private final EventsListFragment fragment;

    private EventsErrorAction(EventsListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(EventsListFragment fragment) {
        return new EventsErrorAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A non-Throwable value throws ClassCastException before the fragment method runs.
        EventsListFragment.onEventsError(fragment, (Throwable) value);
    }
}
