/*
 * The detail view of one timeline post: the entry and its replies, each reply with its owner, text
 * and date.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A post of the timeline with its replies, oldest first.
 */
public class TimelineDetails {

    /** An attendee's reply to a post. */
    public static class Reply {
        public String id;
        public Attendee owner;
        public String text;
        /**
         * Parsed with the same FullDateDeserializer as the timeline entries.
         */
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;
    }

    public TimeLineEntry entry;
    /**
     * An empty default, so a post with no replies key has no null list.
     */
    public List<Reply> replies = Collections.emptyList();
}
