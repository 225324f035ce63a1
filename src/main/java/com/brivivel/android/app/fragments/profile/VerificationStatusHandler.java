package com.brivivel.android.app.fragments.profile;

final class VerificationStatusHandler implements rx.functions.Action1 {

    private final ProfileVerificationFragment fragment;

    private VerificationStatusHandler(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileVerificationFragment fragment) {
        return new VerificationStatusHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // Differs from VerificationResultHandler only in the fragment method called; both expect a
        // Boolean.
        ProfileVerificationFragment.onVerifiedCheck(fragment, (Boolean) value);
    }
}
