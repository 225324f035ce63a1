/*
 * Defers reading an event config's icon URL through card.icon.getURL() into a Func0 that
 * EventConfigDetails hands to Utils.nullSafe.
 */
package com.brivivel.android.app.model.config;

import rx.functions.Func0;

final class EventConfigIconUrlCall implements Func0 {

    private final EventConfigDetails details;

    private EventConfigIconUrlCall(EventConfigDetails details) {
        this.details = details;
    }

    public static Func0 create(EventConfigDetails details) {
        return new EventConfigIconUrlCall(details);
    }

    @Override
    public Object call() {
        return details.card.icon.getURL();
    }
}
