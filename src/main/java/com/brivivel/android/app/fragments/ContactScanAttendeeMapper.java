/*
 * Shared stateless Func1 that maps each Attendee to ContactScanFragment.safeBadgeCode; unlike
 * ContactScanAttendeeCall, it takes the attendee as input instead of capturing it.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class ContactScanAttendeeMapper implements Func1 {
    private static final ContactScanAttendeeMapper INSTANCE = new ContactScanAttendeeMapper();

    private ContactScanAttendeeMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ContactScanFragment.safeBadgeCode((Attendee) value);
    }
}
