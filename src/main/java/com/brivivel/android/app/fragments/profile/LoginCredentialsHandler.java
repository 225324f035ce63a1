/*
 * RxJava Action1 that captures a LoginFragment with the entered email and password, then passes
 * each emitted String, along with both, to LoginFragment.onSignedIn.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class LoginCredentialsHandler implements Action1 {

    private final LoginFragment fragment;
    private final String email;
    private final String password;

    /**
     * Private, so instances are made only through create, which takes the same three arguments.
     */
    private LoginCredentialsHandler(LoginFragment fragment, String email, String password) {
        this.fragment = fragment;
        this.email = email;
        this.password = password;
    }

    public static Action1 create(LoginFragment fragment, String email, String password) {
        return new LoginCredentialsHandler(fragment, email, password);
    }

    @Override
    public void call(Object value) {
        LoginFragment.onSignedIn(fragment, email, password, (String) value);
    }
}
