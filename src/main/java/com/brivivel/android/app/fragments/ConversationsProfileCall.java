/*
 * Func0 that holds one Profile and returns ConverstationsFragment.badgeIdOf of it each time it is
 * called, so the result is computed at call time, not at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func0;

final class ConversationsProfileCall implements Func0 {
    private final Profile profile;

    private ConversationsProfileCall(Profile profile) {
        this.profile = profile;
    }

    public static Func0 create(Profile profile) {
        return new ConversationsProfileCall(profile);
    }

    @Override
    public Object call() {
        return ConverstationsFragment.badgeIdOf(profile);
    }
}
