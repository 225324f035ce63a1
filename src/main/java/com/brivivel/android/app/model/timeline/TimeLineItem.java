package com.brivivel.android.app.model.timeline;

/**
 * An entry of the timeline; its type picks the card that shows it.
 */
public interface TimeLineItem {

    enum EntryType {
        PHOTO,
        PHOTO_GROUP,
        POST,
        LIKE_STORY,
        REPLY_STORY,
        QUICK_POLL_QUESTION,
        QUICK_POLL_THANKS,
        QUICK_POLL_RESULT,
        QUICK_POLL_HIDDEN,
        RECENT_ATTENDEES,
        LOGIN,
        SPONSOR_ADS_SIMPLE,
        SPONSOR_ADS_SESSION,
        SPONSOR_ADS_GALLERY,
    }

    String getId();

    EntryType getTimeLineType();
}
