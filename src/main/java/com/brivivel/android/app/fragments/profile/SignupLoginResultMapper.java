/*
 * Stateless RxJava Func1, shared as one instance from getInstance, that casts each emitted value
 * to LoginResponse and maps it through SignupFragment.profileOf.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.LoginResponse;

import rx.functions.Func1;

final class SignupLoginResultMapper implements Func1 {

    private static final SignupLoginResultMapper INSTANCE = new SignupLoginResultMapper();

    private SignupLoginResultMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return SignupFragment.profileOf((LoginResponse) value);
    }
}
