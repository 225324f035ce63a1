/*
 * Wraps LeftMenuFragment.keepProfile as an RxJava Func1, with the target fragment bound once at
 * creation, so the function can be passed to an operator.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class LeftMenuProfileKeeper implements Func1 {

    private final LeftMenuFragment fragment;

    private LeftMenuProfileKeeper(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The raw Func1 return type gives callers Object results with no compile-time type checks.
     */
    public static Func1 create(LeftMenuFragment fragment) {
        return new LeftMenuProfileKeeper(fragment);
    }

    @Override
    public Object call(Object profile) {
        // Each profile is mapped against the fragment captured at creation; a non-Profile argument
        // throws ClassCastException.
        return LeftMenuFragment.keepProfile(fragment, (Profile) profile);
    }
}
