/*
 * Stateless RxJava Func1, kept as a single shared instance, that maps each emitted LoginResponse
 * to the result of LoginFragment.hasSession.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.LoginResponse;

import rx.functions.Func1;

final class LoginStateMapper implements Func1 {

    private static final LoginStateMapper INSTANCE = new LoginStateMapper();

    private LoginStateMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return LoginFragment.hasSession((LoginResponse) value);
    }
}
