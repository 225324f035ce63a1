/*
 * Maps the JSON type of posted content to a card kind; this one class serves posts, photos, photo
 * groups, and like and reply stories.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.Collections;
import java.util.List;

/**
 * A card of what attendees posted: a post, a photo, the photos of several, or the story of who
 * liked or replied to a post.
 */
public class ContentTimeLineItem extends AbstractTimeLineContentItem {

    public String type;
    public TimeLineEntry entry;
    /** The photos of a group. */
    public List<TimeLineEntry> entries = Collections.emptyList();
    /** Who liked or replied, in a story, the latest first. */
    public List<Attendee> attendees = Collections.emptyList();

    @Override
    public EntryType getTimeLineType() {
        // Example: "photo-group" gives PHOTO_GROUP, while "post" and any string not listed fall to
        // POST.
        switch (type) {
            case "photo":
                return EntryType.PHOTO;
            case "photo-group":
                return EntryType.PHOTO_GROUP;
            case "like-story":
                return EntryType.LIKE_STORY;
            case "reply-story":
                return EntryType.REPLY_STORY;
            default:
                return EntryType.POST;
        }
    }
}
