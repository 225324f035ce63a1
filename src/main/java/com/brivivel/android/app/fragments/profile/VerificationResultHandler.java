/*
 * RxJava Action1 that casts each emitted value to Boolean and passes it, with the captured
 * ProfileVerificationFragment, to ProfileVerificationFragment.onVerifiedTick;
 * VerificationStatusHandler sends the same kind of value to onVerifiedCheck instead.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class VerificationResultHandler implements Action1 {

    private final ProfileVerificationFragment fragment;

    private VerificationResultHandler(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ProfileVerificationFragment fragment) {
        return new VerificationResultHandler(fragment);
    }

    @Override
    public void call(Object value) {
        ProfileVerificationFragment.onVerifiedTick(fragment, (Boolean) value);
    }
}
