/*
 * RxJava Func1 holding one ProfileVerificationFragment that maps each emitted Long through
 * ProfileVerificationFragment.checkOnTick; a null value passes the cast unchanged, while a
 * non-Long throws ClassCastException.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Func1;

final class VerificationDelayMapper implements Func1 {

    private final ProfileVerificationFragment fragment;

    private VerificationDelayMapper(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ProfileVerificationFragment fragment) {
        return new VerificationDelayMapper(fragment);
    }

    @Override
    public Object call(Object value) {
        return ProfileVerificationFragment.checkOnTick(fragment, (Long) value);
    }
}
