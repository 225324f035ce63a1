/*
 * The shared fields of posted timeline content, parsed by Jackson, with the like and reply counts.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

/**
 * What an attendee posted on the timeline: who and when, and how many liked it or replied to it.
 */
public abstract class AbstractTimeLineContentEntry {

    public String id;
    /**
     * Parsed with the codebase's FullDateDeserializer rather than Jackson's default date handling.
     */
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;
    public Attendee owner;
    public int likes;
    /** Whether the user likes it. */
    public boolean liked;
    public int replies;
}
