/*
 * Error callback that casts the received value to Throwable and logs it against the captured event
 * card tuple through LeftMenuFragment.logRefused. A non-Throwable argument throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Action1;

final class EventCardErrorAction implements Action1 {

    private final EventCardTuple tuple;

    private EventCardErrorAction(EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static Action1 create(EventCardTuple tuple) {
        return new EventCardErrorAction(tuple);
    }

    @Override
    public void call(Object throwable) {
        LeftMenuFragment.logRefused(tuple, (Throwable) throwable);
    }
}
