/*
 * RxJava Action1 that casts each emitted value to Boolean and passes it, with the captured
 * ProfileVerificationFragment, to ProfileVerificationFragment.onVerifiedCheck rather than to
 * onVerifiedTick as VerificationResultHandler does.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class VerificationStatusHandler implements Action1 {

    private final ProfileVerificationFragment fragment;

    private VerificationStatusHandler(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ProfileVerificationFragment fragment) {
        return new VerificationStatusHandler(fragment);
    }

    @Override
    public void call(Object value) {
        ProfileVerificationFragment.onVerifiedCheck(fragment, (Boolean) value);
    }
}
