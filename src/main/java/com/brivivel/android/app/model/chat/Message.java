/*
 * Models one chat message between two badges, with its send time read by
 * JsonUtils.FullDateDeserializer.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

/**
 * A message from one attendee to another, as the backend keeps it.
 */
public class Message {

    public String id;
    public Entry entry = new Entry();

    public static class Entry {
        public Badge fromBadge;
        public Badge toBadge;
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;
        public String text;
    }

    /** The other attendee of the conversation, for the user with the badge id. */
    public Badge partnerOf(String myBadgeId) {
        // Compares the sender's badge id with the user's badge id; fromBadge and its id must not
        // be null. For example, for a message from "me" to "you", passing "me" gives toBadge, and
        // passing any other id gives fromBadge.
        return entry.fromBadge.id.equals(myBadgeId) ? entry.toBadge : entry.fromBadge;
    }
}
