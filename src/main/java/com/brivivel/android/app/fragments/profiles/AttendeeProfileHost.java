package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.Observable;

/**
 * A screen that shows attendees' profiles.
 */
public interface AttendeeProfileHost {

    /** The attendee whose profile shows, each time he changes. */
    Observable<Attendee> getAttendeeObservable();

    /** Whether that attendee is the signed-in user. */
    Observable<Boolean> isMe();
}
