package com.brivivel.android.app.fragments;

import rx.c.e_2;

/**
 * Stateless shared mapper that turns each Throwable into the result of a static fragment method.
 */
final class ConversationsErrorMapper implements e_2 {
    private static final ConversationsErrorMapper INSTANCE = new ConversationsErrorMapper();

    private ConversationsErrorMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.access$3800((Throwable) value);
    }
}
