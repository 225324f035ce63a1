package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.events.EventCardTuple;

import java.util.List;

/**
 * The tuple is fixed at creation and forwarded with every emitted list.
 */
final class EventCardListAction implements rx.functions.Action1 {

    private final EventCardTuple tuple;

    private EventCardListAction(EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static rx.functions.Action1 create(EventCardTuple tuple) {
        return new EventCardListAction(tuple);
    }

    /**
     * A non-List value throws ClassCastException.
     */
    @Override
    public void call(Object tuples) {
        LeftMenuFragment.logUnlocked(tuple, (List) tuples);
    }
}
