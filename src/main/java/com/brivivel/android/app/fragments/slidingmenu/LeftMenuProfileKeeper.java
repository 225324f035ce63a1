package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

final class LeftMenuProfileFunc2 implements rx.functions.Func1 {

    private final LeftMenuFragment fragment;

    private LeftMenuProfileFunc2(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(LeftMenuFragment fragment) {
        return new LeftMenuProfileFunc2(fragment);
    }

    @Override
    public Object call(Object profile) {
        // Each profile is mapped against the fragment captured at creation; a non-Profile argument
        // throws ClassCastException.
        return LeftMenuFragment.mapProfile(fragment, (Profile) profile);
    }
}
