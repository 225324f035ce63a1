package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

import rx.c.e_2;

/**
 * Stateless shared mapper from a Profile to what a static chat fragment method returns.
 */
final class ChatProfileMapper implements e_2 {
    private static final ChatProfileMapper INSTANCE = new ChatProfileMapper();

    private ChatProfileMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ChatFragment.access$1900((Profile) value);
    }
}
