package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Routes each Throwable to the events list fragment. Non-Throwable values fail the cast.
 */
final class EventsErrorAction implements b_2 {
    private final EventsListFragment fragment;

    private EventsErrorAction(EventsListFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(EventsListFragment fragment) {
        return new EventsErrorAction(fragment);
    }

    @Override
    public void call(Object value) {
        EventsListFragment.access$2000(fragment, (Throwable) value);
    }
}
