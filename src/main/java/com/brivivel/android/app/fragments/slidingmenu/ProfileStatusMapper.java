/*
 * Stateless Func1 that maps each emitted Profile to the value of LeftMenuFragment.statusText. A
 * non-Profile value throws ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ProfileStatusMapper implements Func1 {

    private static final ProfileStatusMapper instance = new ProfileStatusMapper();

    private ProfileStatusMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return LeftMenuFragment.statusText((Profile) profile);
    }
}
