/*
 * RxJava Action0 that, each time it runs, calls onRequestFinished on the captured
 * ProfileVerificationFragment; its body matches VerificationRefreshAction, so both end in the same
 * call.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action0;

final class VerificationReloadAction implements Action0 {

    private final ProfileVerificationFragment fragment;

    private VerificationReloadAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(ProfileVerificationFragment fragment) {
        return new VerificationReloadAction(fragment);
    }

    @Override
    public void call() {
        fragment.onRequestFinished();
    }
}
