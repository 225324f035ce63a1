/*
 * Jackson reads the existing type property of each timeline item to pick its class, keeps the
 * string visible to the class, and falls back to ContentTimeLineItem for a type that is missing or
 * not listed. Each class then answers getTimeLineType, which may depend on more than the JSON
 * type.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentItem;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An entry of the timeline; its type picks the card that shows it.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true,
        defaultImpl = ContentTimeLineItem.class)
@JsonSubTypes({
        // Five type names share ContentTimeLineItem, which switches on the kept type string.
        @JsonSubTypes.Type(value = ContentTimeLineItem.class, names = {"post", "photo", "photo-group", "like-story", "reply-story"}),
        @JsonSubTypes.Type(value = QuickPollTimeLineItem.class, name = "quick-poll"),
        @JsonSubTypes.Type(value = RecentItem.class, name = "recent-attendees"),
        @JsonSubTypes.Type(value = SponsorAdsTimeLineItem.class, name = "sponsor-ads")
})
public interface TimeLineItem {

    // Some kinds are named by no JSON type directly, such as the quick poll states, which are
    // derived from the poll, and LOGIN.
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
