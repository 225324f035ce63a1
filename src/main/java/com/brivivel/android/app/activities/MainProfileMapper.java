/*
 * Holds no state, so the single eager INSTANCE can be shared by every subscription; getInstance
 * always returns that same object.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

/**
 * Shared stateless mapper that emits BaseMainActivity.bannedError's result for each Profile.
 */
final class MainProfileMapper implements Func1 {
    private static final MainProfileMapper INSTANCE = new MainProfileMapper();

    private MainProfileMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object profile) {
        // The raw Func1 forces this cast; any non-Profile input throws ClassCastException.
        return BaseMainActivity.bannedError((Profile) profile);
    }
}
