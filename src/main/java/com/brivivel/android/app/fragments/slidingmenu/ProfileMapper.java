package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

/**
 * Holds no state; the shared instance avoids a new mapper per subscription.
 */
final class ProfileMapper implements rx.functions.Func1 {

    private static final ProfileMapper instance = new ProfileMapper();

    private ProfileMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    /**
     * A null profile passes the cast unchanged.
     */
    @Override
    public Object call(Object profile) {
        return LeftMenuFragment.badgeOf((Profile) profile);
    }
}
