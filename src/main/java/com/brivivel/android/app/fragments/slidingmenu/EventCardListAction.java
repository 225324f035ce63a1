/*
 * Action1 that casts each emitted value to a raw List and passes it, with the captured event card
 * tuple, to LeftMenuFragment.logUnlocked. The cast does not check the list's element type.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.events.EventCardTuple;

import java.util.List;

import rx.functions.Action1;

final class EventCardListAction implements Action1 {

    private final EventCardTuple tuple;

    private EventCardListAction(EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static Action1 create(EventCardTuple tuple) {
        return new EventCardListAction(tuple);
    }

    @Override
    public void call(Object tuples) {
        LeftMenuFragment.logUnlocked(tuple, (List) tuples);
    }
}
