/*
 * Stateless Func1 that maps each emitted Profile to the value of LeftMenuFragment.socialName.
 * getInstance hands out one shared instance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ProfileFieldMapper implements Func1 {

    private static final ProfileFieldMapper instance = new ProfileFieldMapper();

    private ProfileFieldMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return LeftMenuFragment.socialName((Profile) profile);
    }
}
