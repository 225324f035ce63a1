package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.LoginResponse;

final class LoginResultMapper implements rx.functions.Func1 {

    /**
     * No per-fragment state, so one static instance is shared across all callers.
     */
    private static final LoginResultMapper INSTANCE = new LoginResultMapper();

    private LoginResultMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return LoginFragment.sessionOf((LoginResponse) value);
    }
}
