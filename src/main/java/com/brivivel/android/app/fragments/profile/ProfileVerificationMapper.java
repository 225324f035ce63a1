package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileVerificationMapper implements rx.c.e_2 {

    /**
     * Stateless, so one shared instance maps every Profile through a static fragment method.
     */
    private static final ProfileVerificationMapper INSTANCE = new ProfileVerificationMapper();

    private ProfileVerificationMapper() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ProfileVerificationFragment.access$1900((Profile) value);
    }
}
