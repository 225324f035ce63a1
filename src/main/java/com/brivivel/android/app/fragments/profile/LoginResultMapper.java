/*
 * Stateless RxJava Func1 kept as one shared instance; it maps each LoginResponse through
 * LoginFragment.sessionOf, and because it holds no fragment every subscriber can reuse it.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.LoginResponse;

import rx.functions.Func1;

final class LoginResultMapper implements Func1 {

    private static final LoginResultMapper INSTANCE = new LoginResultMapper();

    private LoginResultMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return LoginFragment.sessionOf((LoginResponse) value);
    }
}
