/*
 * Stateless Func1 that maps each emitted Profile to the value of LeftMenuFragment.badgeOf. It
 * works through a single instance returned by getInstance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ProfileMapper implements Func1 {

    private static final ProfileMapper instance = new ProfileMapper();

    private ProfileMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return LeftMenuFragment.badgeOf((Profile) profile);
    }
}
