/*
 * Opens the profile for each Attendee it receives by calling ContactScanFragment.openProfile with
 * the fragment bound in create.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class ContactScanAttendeeAction implements Action1 {
    private final ContactScanFragment fragment;

    private ContactScanAttendeeAction(ContactScanFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ContactScanFragment fragment) {
        return new ContactScanAttendeeAction(fragment);
    }

    @Override
    public void call(Object value) {
        // Input that is neither an Attendee nor null fails here with ClassCastException.
        ContactScanFragment.openProfile(fragment, (Attendee) value);
    }
}
