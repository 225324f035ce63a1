/*
 * RxJava Action1 that captures a SignupFragment with the email and password, then passes each
 * emitted String, along with both, to SignupFragment.onSignedUp.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class SignupCredentialsHandler implements Action1 {

    private final SignupFragment fragment;
    private final String email;
    private final String password;

    /**
     * Private, so instances are made only through create, which takes the same three arguments.
     */
    private SignupCredentialsHandler(SignupFragment fragment, String email, String password) {
        this.fragment = fragment;
        this.email = email;
        this.password = password;
    }

    public static Action1 create(SignupFragment fragment, String email, String password) {
        return new SignupCredentialsHandler(fragment, email, password);
    }

    @Override
    public void call(Object value) {
        SignupFragment.onSignedUp(fragment, email, password, (String) value);
    }
}
