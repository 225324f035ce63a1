/*
 * Holds configuration for a single event stage; its event card supplies the icon URL, and its
 * stage type is fixed to event.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;

public class EventConfigDetails extends ConfigDetails {

    public final AppStageType type = AppStageType.event;
    public String event;

    public EventCard card;

    @Override
    public String getEventIcon() {
        return (String) Utils.nullSafe(EventConfigIconUrlCall.create(this));
    }

    @Override
    public AppStageType getType() {
        return type;
    }

    @Override
    public boolean isSingle() {
        // Always false, whatever the card or event fields hold.
        return false;
    }

}
