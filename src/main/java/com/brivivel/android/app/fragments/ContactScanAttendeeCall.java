package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.c.d_2;

/**
 * Takes no input. Each call uses the Attendee captured at creation, so repeated calls see the same
 * reference.
 */
final class ContactScanAttendeeCall implements d_2 {
    private final Attendee attendee;

    private ContactScanAttendeeCall(Attendee attendee) {
        this.attendee = attendee;
    }

    public static d_2 create(Attendee attendee) {
        return new ContactScanAttendeeCall(attendee);
    }

    @Override
    public Object call() {
        return ContactScanFragment.access$1700(attendee);
    }
}
