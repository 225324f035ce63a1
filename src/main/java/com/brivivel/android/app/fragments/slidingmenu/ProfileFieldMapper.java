package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

/**
 * Holds no state; one shared instance is reused everywhere.
 */
final class ProfileFieldMapper implements rx.functions.Func1 {

    private static final ProfileFieldMapper instance = new ProfileFieldMapper();

    private ProfileFieldMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    /**
     * Any non-Profile input throws ClassCastException; null passes through.
     */
    @Override
    public Object call(Object profile) {
        return LeftMenuFragment.socialName((Profile) profile);
    }
}
