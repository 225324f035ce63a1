package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * A second error route into the conversations fragment, separate from ConversationsErrorAction.
 * Swapping the two changes which method runs.
 */
final class ConversationsErrorLogAction implements b_2 {
    private final ConverstationsFragment fragment;

    private ConversationsErrorLogAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ConverstationsFragment fragment) {
        return new ConversationsErrorLogAction(fragment);
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.access$4000(fragment, (Throwable) value);
    }
}
