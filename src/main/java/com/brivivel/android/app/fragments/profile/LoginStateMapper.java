package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.LoginResponse;

/**
 * Stateless singleton; each LoginResponse goes through a static fragment method, so no fragment
 * instance is needed.
 */
final class LoginStateMapper implements rx.c.e_2 {

    private static final LoginStateMapper INSTANCE = new LoginStateMapper();

    private LoginStateMapper() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return LoginFragment.access$2100((LoginResponse) value);
    }
}
