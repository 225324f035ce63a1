/*
 * Lets EventCardAdapter pass the banner lookup to Utils.nullSafe as a deferred Func0, so the
 * card's fields are read inside that call rather than before it.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Func0;

/**
 * Holds one tuple and calls EventCardAdapter.bannerUrl with it only when call() runs; a new
 * instance per tuple.
 */
final class EventCardBannerUrlSupplier implements Func0 {

    private final EventCardTuple tuple;

    private EventCardBannerUrlSupplier(final EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static Func0 create(EventCardTuple tuple) {
        return new EventCardBannerUrlSupplier(tuple);
    }

    @Override
    public Object call() {
        // The tuple is read only now, each time call() runs.
        return EventCardAdapter.bannerUrl(tuple);
    }
}
