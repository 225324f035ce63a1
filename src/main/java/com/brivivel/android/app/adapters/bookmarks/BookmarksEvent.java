/*
 * Immutable value holding an event's name, id, icon URL and a count. toString gives its label, so
 * name "Summit" with count 3 reads "Summit (3)".
 */
package com.brivivel.android.app.adapters.bookmarks;

/**
 * An event with how many favourites and notes the user keeps in it.
 */
public class BookmarksEvent {

    public final String name;
    public final String eventId;
    public final String iconUrl;
    public final int count;

    public BookmarksEvent(String name, String eventId, String iconUrl, int count) {
        this.name = name;
        this.eventId = eventId;
        this.iconUrl = iconUrl;
        this.count = count;
    }

    @Override
    public String toString() {
        return name + " (" + count + ")";
    }
}
