/*
 * Base of every briefcase entry, read and written as JSON, where the "type" field picks the
 * subclass. Each subclass sets type in its no-argument constructor. Because type is an existing,
 * visible property, it is written out and also kept on the object when read. Each new entry starts
 * with a random UUID as id, the current time in whole seconds, and a Hidden whose status is false.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.UUID;

/**
 * One entry of the user's briefcase, stored in preferences and on the server. The JSON "type" names
 * the subtype, and each subtype sets it. A new entry gets a local id; rev stays empty until the server has accepted it.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = FollowBriefcase.class, name = "follow"),
        @JsonSubTypes.Type(value = ScheduleBriefcase.class, name = "schedule"),
        @JsonSubTypes.Type(value = NotificationClearBriefcase.class, name = "notification-clear"),
        @JsonSubTypes.Type(value = RatingBriefcase.class, name = "rating"),
        @JsonSubTypes.Type(value = NoteBriefcase.class, name = "note"),
        @JsonSubTypes.Type(value = ChatReadBriefcase.class, name = "chat-read")
})
public class Briefcase {

    public static class Hidden {
        public boolean status;
    }

    public String type;
    // RatingBriefcase and ChatReadBriefcase replace this random id with one built from their
    // target, so a later entry for the same target takes the earlier one's id.
    public String id = UUID.randomUUID().toString();
    public String rev;
    public String event;
    /** Seconds since the epoch of the last change; the newer entry wins a merge. */
    public long timestamp = System.currentTimeMillis() / 1000;
    public Hidden hidden = new Hidden();
}
