package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Func0;

/**
 * Holds one tuple and calls EventCardAdapter.access$1800 with it only when call() runs; a new
 * instance per tuple.
 */
final class EventCardTupleSupplierThird implements Func0 {

    private final EventCardTuple tuple;

    private EventCardTupleSupplierThird(final EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static Func0 create(EventCardTuple tuple) {
        return new EventCardTupleSupplierThird(tuple);
    }

    @Override
    public Object call() {
        return EventCardAdapter.access$1800(tuple);
    }
}
