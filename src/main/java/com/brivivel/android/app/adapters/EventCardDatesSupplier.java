package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Func0;

/**
 * Holds one tuple and calls EventCardAdapter.access$1700 with it only when call() runs; a new
 * instance per tuple.
 */
final class EventCardTupleSupplierSecond implements Func0 {

    private final EventCardTuple tuple;

    private EventCardTupleSupplierSecond(final EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static Func0 create(EventCardTuple tuple) {
        return new EventCardTupleSupplierSecond(tuple);
    }

    @Override
    public Object call() {
        return EventCardAdapter.access$1700(tuple);
    }
}
