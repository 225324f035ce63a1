/*
 * RxJava Action1 that captures a ResetPasswordStep1Fragment and an email, then passes both, with
 * each emitted String, to ResetPasswordStep1Fragment.onResetRequested.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class ResetPasswordHandler implements Action1 {

    private final ResetPasswordStep1Fragment fragment;
    /**
     * Fixed at creation, so every emission reports the same email address.
     */
    private final String email;

    private ResetPasswordHandler(ResetPasswordStep1Fragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    public static Action1 create(ResetPasswordStep1Fragment fragment, String email) {
        return new ResetPasswordHandler(fragment, email);
    }

    @Override
    public void call(Object value) {
        ResetPasswordStep1Fragment.onResetRequested(fragment, email, (String) value);
    }
}
