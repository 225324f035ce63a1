package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.LoginResponse;

/**
 * Stateless singleton; each LoginResponse goes through a static fragment method, so no fragment
 * instance is needed.
 */
final class LoginStateMapper implements rx.functions.Func1 {

    private static final LoginStateMapper INSTANCE = new LoginStateMapper();

    private LoginStateMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return LoginFragment.hasSession((LoginResponse) value);
    }
}
