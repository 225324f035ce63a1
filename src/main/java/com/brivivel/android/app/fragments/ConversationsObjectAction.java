package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * The value is passed uncast, so any type, including null, reaches the conversations fragment
 * unchanged.
 */
final class ConversationsObjectAction implements b_2 {
    private final ConverstationsFragment fragment;

    private ConversationsObjectAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ConverstationsFragment fragment) {
        return new ConversationsObjectAction(fragment);
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.access$3900(fragment, value);
    }
}
