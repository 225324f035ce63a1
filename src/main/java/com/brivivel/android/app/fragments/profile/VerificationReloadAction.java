package com.brivivel.android.app.fragments.profile;

final class VerificationReloadAction implements rx.c.a_2 {

    private final ProfileVerificationFragment fragment;

    private VerificationReloadAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(ProfileVerificationFragment fragment) {
        return new VerificationReloadAction(fragment);
    }

    @Override
    public void a() {
        // Same effect as VerificationRefreshAction: it only calls onRequestFinished on the
        // fragment.
        fragment.onRequestFinished();
    }
}
