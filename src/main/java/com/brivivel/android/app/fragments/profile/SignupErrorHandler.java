/*
 * RxJava Action1 for error paths: each emitted value is cast to Throwable and passed, with the
 * captured SignupFragment, to SignupFragment.onSignUpError.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class SignupErrorHandler implements Action1 {

    private final SignupFragment fragment;

    private SignupErrorHandler(SignupFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SignupFragment fragment) {
        return new SignupErrorHandler(fragment);
    }

    @Override
    public void call(Object value) {
        SignupFragment.onSignUpError(fragment, (Throwable) value);
    }
}
