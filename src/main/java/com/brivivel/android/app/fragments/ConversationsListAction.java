package com.brivivel.android.app.fragments;

import java.util.List;

import rx.c.b_2;

/**
 * Delivers each emitted List to the conversations fragment. Element types are not checked here.
 */
final class ConversationsListAction implements b_2 {
    private final ConverstationsFragment fragment;

    private ConversationsListAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ConverstationsFragment fragment) {
        return new ConversationsListAction(fragment);
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.access$3600(fragment, (List) value);
    }
}
