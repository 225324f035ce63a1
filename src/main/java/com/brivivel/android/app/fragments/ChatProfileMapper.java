/*
 * Stateless Func1 that maps a Profile to ChatFragment.badgeOf of it, using the single shared
 * instance returned by getInstance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ChatProfileMapper implements Func1 {
    private static final ChatProfileMapper INSTANCE = new ChatProfileMapper();

    private ChatProfileMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        // Input that is not a Profile throws ClassCastException.
        return ChatFragment.badgeOf((Profile) value);
    }
}
