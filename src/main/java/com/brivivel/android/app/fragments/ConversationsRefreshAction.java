package com.brivivel.android.app.fragments;

import rx.c.a_2;

/**
 * Carries no value. Each invocation calls the conversations fragment with only the fragment
 * itself.
 */
final class ConversationsRefreshAction implements a_2 {
    private final ConverstationsFragment fragment;

    private ConversationsRefreshAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static a_2 create(ConverstationsFragment fragment) {
        return new ConversationsRefreshAction(fragment);
    }

    @Override
    public void a() {
        ConverstationsFragment.access$4200(fragment);
    }
}
