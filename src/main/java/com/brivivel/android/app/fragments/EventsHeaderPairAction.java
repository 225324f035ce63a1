/*
 * Binds a fragment and a HeaderView at creation and passes each android.util.Pair it receives,
 * together with both, to EventsListFragment.showEvents.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.widget.HeaderView;

import rx.functions.Action1;

final class EventsHeaderPairAction implements Action1 {
    private final EventsListFragment fragment;
    /**
     * Each instance serves one header view, so a different view needs a new instance from create.
     */
    private final HeaderView view;

    private EventsHeaderPairAction(EventsListFragment fragment, HeaderView view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static Action1 create(EventsListFragment fragment, HeaderView view) {
        return new EventsHeaderPairAction(fragment, view);
    }

    @Override
    public void call(Object value) {
        // The cast checks only the Pair type, so its contents reach showEvents unchecked.
        EventsListFragment.showEvents(fragment, view, (Pair) value);
    }
}
