/*
 * Stateless RxJava Func1, shared as one instance from getInstance, that casts each emitted value
 * to LoginResponse and maps it through SignupFragment.hasSession.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.LoginResponse;

import rx.functions.Func1;

final class SignupLoginStateMapper implements Func1 {

    private static final SignupLoginStateMapper INSTANCE = new SignupLoginStateMapper();

    private SignupLoginStateMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return SignupFragment.hasSession((LoginResponse) value);
    }
}
