/*
 * Forwards each Throwable, with the captured fragment, to ContactScanFragment.onScanError.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ContactScanErrorAction implements Action1 {
    private final ContactScanFragment fragment;

    private ContactScanErrorAction(ContactScanFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ContactScanFragment fragment) {
        return new ContactScanErrorAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Throwable throws ClassCastException.
        ContactScanFragment.onScanError(fragment, (Throwable) value);
    }
}
