package com.brivivel.android.app.fragments.profile;

final class VerificationResultHandler implements rx.functions.Action1 {

    private final ProfileVerificationFragment fragment;

    private VerificationResultHandler(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileVerificationFragment fragment) {
        return new VerificationResultHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // Input must be a Boolean; a null passes the cast and reaches the fragment unchanged.
        ProfileVerificationFragment.onVerifiedTick(fragment, (Boolean) value);
    }
}
