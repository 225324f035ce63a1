/*
 * Holds the timeline item of recently joined attendees: a public list that the getters read back
 * with duplicates dropped by the key from convert. Both getters run RxJava chains over the list
 * and block on toBlocking, so they return their result on the caller's thread.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * The attendees who joined the hub lately.
 */
public class RecentItem implements TimeLineItem {

    public List<Attendee> attendees = Collections.emptyList();

    @Override
    public String getId() {
        return "recent-attendees";
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.RECENT_ATTENDEES;
    }

    /** What tells two of the attendees apart: the attendee's id. */
    Object convert(Object attendee) {
        return ((Attendee) attendee).id;
    }

    /** The attendees, each once, the latest to join first. */
    @SuppressWarnings("unchecked")
    public List<Attendee> getAttendees() {
        // Comparing second with first sorts newest first: stamps 5 and 9 come out as 9, 5. Each
        // stamp is cast to Long.
        return (List<Attendee>) Observable.from(attendees)
                .distinct(RecentItemKeyFunc.create(this))
                .toSortedList((first, second) -> ((Long) AttendeeTimeStampFunc.getInstance().call(second))
                        .compareTo((Long) AttendeeTimeStampFunc.getInstance().call(first)))
                .toBlocking().first();
    }

    /** When the latest of them joined, in milliseconds. */
    @SuppressWarnings("unchecked")
    public long getTimeStamp() {
        // The seed 0 gives 0 for an empty list; stamps 3 and 7 fold to max(max(0, 3), 7) = 7.
        return (Long) Observable.from(attendees)
                .distinct(RecentItemTimeStampKeyFunc.create(this))
                .map(AttendeeTimeStampAltFunc.getInstance())
                .reduce(0L, (latest, timeStamp) -> Math.max((Long) latest, (Long) timeStamp))
                .toBlocking().first();
    }
}
