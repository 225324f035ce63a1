/*
 * Derives a quick poll's card from its entry each time it is asked, so the same item moves from
 * thanks to results as the clock passes.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.Date;

/**
 * A quick poll in a list: its question until the user has voted, then thanks for a while, then
 * its results. A hidden poll has no card.
 */
public class QuickPollTimeLineItem implements TimeLineItem {

    /** How long the card thanks the user after his vote, in milliseconds. */
    public static final long THANKS_MILLIS = 3000;

    public QuickPollEntry entry;

    @Override
    public String getId() {
        return entry.id;
    }

    @Override
    public EntryType getTimeLineType() {
        // Hidden wins over every other state; after that, no answers means the question card.
        if (entry.hidden != null && entry.hidden.status) {
            return EntryType.QUICK_POLL_HIDDEN;
        }
        if (entry.myAnswers == null) {
            return EntryType.QUICK_POLL_QUESTION;
        }
        // Example: a vote 1,200 ms ago is under 3000, so THANKS; at 3,500 ms it is RESULT, as is a
        // vote with no votedAt.
        return entry.votedAt != null && System.currentTimeMillis() - entry.votedAt < THANKS_MILLIS
                ? EntryType.QUICK_POLL_THANKS : EntryType.QUICK_POLL_RESULT;
    }

    public Date getTimeStamp() {
        return entry.createdAt;
    }
}
