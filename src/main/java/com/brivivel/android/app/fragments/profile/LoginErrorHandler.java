/*
 * RxJava Action1 for error paths: each emitted value is cast to Throwable and passed, with the
 * captured LoginFragment, to LoginFragment.onSignInError.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class LoginErrorHandler implements Action1 {

    private final LoginFragment fragment;

    private LoginErrorHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(LoginFragment fragment) {
        return new LoginErrorHandler(fragment);
    }

    @Override
    public void call(Object value) {
        LoginFragment.onSignInError(fragment, (Throwable) value);
    }
}
