package com.brivivel.android.app.fragments;

import rx.c.e_2;

/**
 * Stateless shared mapper. The input must be an rx.e_2 or null, or the cast throws.
 */
final class ConversationsObservableMapper implements e_2 {
    private static final ConversationsObservableMapper INSTANCE = new ConversationsObservableMapper();

    private ConversationsObservableMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.access$2800((rx.e_2) value);
    }
}
