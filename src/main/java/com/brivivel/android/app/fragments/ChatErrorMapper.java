package com.brivivel.android.app.fragments;

import rx.c.e_2;

/**
 * Stateless and shared. It converts each Throwable through a static fragment method.
 */
final class ChatErrorMapper implements e_2 {
    private static final ChatErrorMapper INSTANCE = new ChatErrorMapper();

    private ChatErrorMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ChatFragment.access$1800((Throwable) value);
    }
}
