package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

import rx.c.b_2;

/**
 * Delivers each emitted Message to the conversations fragment. Any other non-null type throws
 * ClassCastException.
 */
final class ConversationsMessageAction implements b_2 {
    private final ConverstationsFragment fragment;

    private ConversationsMessageAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ConverstationsFragment fragment) {
        return new ConversationsMessageAction(fragment);
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.access$3500(fragment, (Message) value);
    }
}
