package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.c.e_2;

/**
 * Stateless shared mapper. Each Attendee goes through a static contact scan fragment method, and
 * that result is returned.
 */
final class ContactScanAttendeeMapper implements e_2 {
    private static final ContactScanAttendeeMapper INSTANCE = new ContactScanAttendeeMapper();

    private ContactScanAttendeeMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ContactScanFragment.access$1600((Attendee) value);
    }
}
