package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Holds no fragment, so one shared instance serves every caller. The Throwable goes to a static
 * method.
 */
final class ConversationsErrorIgnoreAction implements b_2 {
    private static final ConversationsErrorIgnoreAction INSTANCE = new ConversationsErrorIgnoreAction();

    private ConversationsErrorIgnoreAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.access$2000((Throwable) value);
    }
}
