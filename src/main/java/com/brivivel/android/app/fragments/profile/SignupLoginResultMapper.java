package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.LoginResponse;

final class SignupLoginResultMapper implements rx.functions.Func1 {

    /**
     * Holds no fragment reference, so one shared instance serves every subscription.
     */
    private static final SignupLoginResultMapper INSTANCE = new SignupLoginResultMapper();

    private SignupLoginResultMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return SignupFragment.profileOf((LoginResponse) value);
    }
}
