/*
 * Records, per attendee badge, the time of the newest chat message read, under type "chat-read".
 */
package com.brivivel.android.app.model.briefcase;

/**
 * How far the user has read his chat with an attendee: one entry per attendee, replaced as he
 * reads on.
 */
public class ChatReadBriefcase extends Briefcase {

    public static class Attrs {
        public String badge;
        /** The time, in milliseconds, of the newest message read. */
        public long readAt;
    }

    public Attrs attrs = new Attrs();

    public ChatReadBriefcase() {
        type = "chat-read";
    }

    public ChatReadBriefcase(String badge, long readAt) {
        this();
        // The id depends only on the badge, so a later read time for the same attendee takes over
        // the earlier entry's id; for example, badge "b1" always gives "chat-read-b1".
        id = "chat-read-" + badge;
        attrs.badge = badge;
        attrs.readAt = readAt;
    }
}
