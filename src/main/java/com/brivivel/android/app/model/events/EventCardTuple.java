/*
 * Links an event's stage id with the card shown for it.
 */
package com.brivivel.android.app.model.events;

/**
 * One event of the app, as the app's config lists it: the event's stage id and its card.
 */
public class EventCardTuple {

    public String event;
    public EventCard card;
}
