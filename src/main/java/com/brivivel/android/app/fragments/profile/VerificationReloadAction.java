package com.brivivel.android.app.fragments.profile;

final class VerificationReloadAction implements rx.functions.Action0 {

    private final ProfileVerificationFragment fragment;

    private VerificationReloadAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(ProfileVerificationFragment fragment) {
        return new VerificationReloadAction(fragment);
    }

    @Override
    public void call() {
        // Same effect as VerificationRefreshAction: it only calls onRequestFinished on the
        // fragment.
        fragment.onRequestFinished();
    }
}
