/*
 * Adds the text and the photo to the shared fields of a posted entry.
 */
package com.brivivel.android.app.model.timeline;

/**
 * A post of the timeline: its text, or a photo.
 */
public class TimeLineEntry extends AbstractTimeLineContentEntry {

    public String text;
    public TimeLinePhoto photo;
}
