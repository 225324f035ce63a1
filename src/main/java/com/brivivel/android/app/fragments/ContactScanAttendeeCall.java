/*
 * Func0 that holds one Attendee and returns ContactScanFragment.badgeCode of it each time it is
 * called, so the work runs at call time rather than at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func0;

final class ContactScanAttendeeCall implements Func0 {
    private final Attendee attendee;

    private ContactScanAttendeeCall(Attendee attendee) {
        this.attendee = attendee;
    }

    public static Func0 create(Attendee attendee) {
        return new ContactScanAttendeeCall(attendee);
    }

    @Override
    public Object call() {
        return ContactScanFragment.badgeCode(attendee);
    }
}
