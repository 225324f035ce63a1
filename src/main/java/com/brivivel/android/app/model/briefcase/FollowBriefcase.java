/*
 * Bookmarks one guide item under type "follow", naming the item's id and kind in attrs.
 */
package com.brivivel.android.app.model.briefcase;

/**
 * A bookmark of a guide item.
 */
public class FollowBriefcase extends BookmarkableBriefcase {

    /** The kinds of items that can be bookmarked. */
    public enum FollowType {
        speaker,
        sponsor,
        company,
        exhibitor,
        place,
        session,
        attendee,
    }

    public static class Attrs {
        public String targetId;
        /**
         * Tells what kind of item targetId points at; an Attendee, for example, reports attendee.
         */
        public FollowType type;
    }

    public Attrs attrs = new Attrs();

    public FollowBriefcase() {
        type = "follow";
    }

    @Override
    public String getItemId() {
        // Null until attrs.targetId is set.
        return attrs.targetId;
    }
}
