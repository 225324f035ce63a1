/*
 * Stateless Func1 that maps each emitted EventCardTuple to the result of LeftMenuFragment.isShown.
 * It holds no fields, so one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Func1;

final class EventCardMapper implements Func1 {

    private static final EventCardMapper instance = new EventCardMapper();

    private EventCardMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object eventCardTuple) {
        return LeftMenuFragment.isShown((EventCardTuple) eventCardTuple);
    }
}
