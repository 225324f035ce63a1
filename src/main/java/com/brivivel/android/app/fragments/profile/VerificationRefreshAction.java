/*
 * RxJava Action0 that takes no value and, each time it runs, calls onRequestFinished on the
 * captured ProfileVerificationFragment as an instance call rather than through a static helper.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action0;

final class VerificationRefreshAction implements Action0 {

    private final ProfileVerificationFragment fragment;

    private VerificationRefreshAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(ProfileVerificationFragment fragment) {
        return new VerificationRefreshAction(fragment);
    }

    @Override
    public void call() {
        fragment.onRequestFinished();
    }
}
