package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Shared and stateless. The Throwable goes to a static method separate from
 * ConversationsErrorIgnoreAction's.
 */
final class ConversationsErrorDismissAction implements b_2 {
    private static final ConversationsErrorDismissAction INSTANCE = new ConversationsErrorDismissAction();

    private ConversationsErrorDismissAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.access$2200((Throwable) value);
    }
}
