package com.brivivel.android.app.fragments.profile;

final class VerificationRefreshAction implements rx.c.a_2 {

    private final ProfileVerificationFragment fragment;

    private VerificationRefreshAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(ProfileVerificationFragment fragment) {
        return new VerificationRefreshAction(fragment);
    }

    @Override
    public void a() {
        // Takes no input; only tells the fragment the request has finished.
        fragment.onRequestFinished();
    }
}
