package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Routes each Throwable to the conversations fragment. ConversationsErrorLogAction reaches a
 * different method.
 */
final class ConversationsErrorAction implements b_2 {
    private final ConverstationsFragment fragment;

    private ConversationsErrorAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ConverstationsFragment fragment) {
        return new ConversationsErrorAction(fragment);
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.access$3700(fragment, (Throwable) value);
    }
}
