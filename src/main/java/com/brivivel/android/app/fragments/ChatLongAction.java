package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Hands each emitted Long to the chat fragment.
 */
final class ChatLongAction implements b_2 {
    private final ChatFragment fragment;

    private ChatLongAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ChatFragment fragment) {
        return new ChatLongAction(fragment);
    }

    @Override
    public void call(Object value) {
        // An Integer fails this cast because boxed values do not widen to Long.
        ChatFragment.access$3300(fragment, (Long) value);
    }
}
