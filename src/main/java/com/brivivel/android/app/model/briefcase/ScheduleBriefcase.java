/*
 * Marks a session as scheduled, keeping the session's id in attrs as the item id.
 */
package com.brivivel.android.app.model.briefcase;

/**
 * A session put on "my schedule".
 */
public class ScheduleBriefcase extends BookmarkableBriefcase {

    public static class Attrs {
        public String session;
    }

    public Attrs attrs = new Attrs();

    public ScheduleBriefcase() {
        type = "schedule";
    }

    @Override
    public String getItemId() {
        // Null until attrs.session is assigned.
        return attrs.session;
    }
}
