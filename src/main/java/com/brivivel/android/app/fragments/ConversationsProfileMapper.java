/*
 * Shared stateless Func1 that maps a Profile to ConverstationsFragment.safeBadgeIdOf; unlike
 * ConversationsProfileCall, it takes the Profile as input instead of capturing it.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ConversationsProfileMapper implements Func1 {
    private static final ConversationsProfileMapper INSTANCE = new ConversationsProfileMapper();

    private ConversationsProfileMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.safeBadgeIdOf((Profile) value);
    }
}
