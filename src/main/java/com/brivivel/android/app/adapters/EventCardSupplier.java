package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.events.EventCard;

import rx.functions.Func0;

/**
 * Holds one card and calls MenuEventAdapter.iconUrl with it only when call() runs.
 */
final class EventCardSupplier implements Func0 {

    private final EventCard card;

    private EventCardSupplier(EventCard card) {
        this.card = card;
    }

    public static Func0 create(EventCard card) {
        return new EventCardSupplier(card);
    }

    @Override
    public Object call() {
        return MenuEventAdapter.iconUrl(card);
    }
}
