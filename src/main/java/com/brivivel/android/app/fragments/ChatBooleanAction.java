package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Hands each emitted Boolean to the chat fragment.
 */
final class ChatBooleanAction implements b_2 {
    private final ChatFragment fragment;

    private ChatBooleanAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ChatFragment fragment) {
        return new ChatBooleanAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A null passes the cast. Any other non-Boolean throws ClassCastException.
        ChatFragment.access$3100(fragment, (Boolean) value);
    }
}
