/*
 * Action1 that receives a String from a stream and hands it to LeftMenuFragment.onEventUnlocked,
 * with the fragment and event card tuple captured by create. Each instance is bound to one tuple,
 * and casting a non-String value throws ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Action1;

final class EventCardStringAction implements Action1 {

    private final LeftMenuFragment fragment;
    private final EventCardTuple tuple;

    private EventCardStringAction(LeftMenuFragment f,
                                  EventCardTuple tuple) {
        fragment = f;
        this.tuple = tuple;
    }

    public static Action1 create(LeftMenuFragment f,
                                  EventCardTuple tuple) {
        return new EventCardStringAction(f, tuple);
    }

    @Override
    public void call(Object s) {
        LeftMenuFragment.onEventUnlocked(fragment, tuple, (String) s);
    }
}
