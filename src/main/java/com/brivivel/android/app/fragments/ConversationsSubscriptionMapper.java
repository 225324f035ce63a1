package com.brivivel.android.app.fragments;

import rx.c.e_2;

/**
 * Stateless shared mapper. The input must be an rx.d.c_2 or null, or the cast throws.
 */
final class ConversationsSubscriptionMapper implements e_2 {
    private static final ConversationsSubscriptionMapper INSTANCE = new ConversationsSubscriptionMapper();

    private ConversationsSubscriptionMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.access$2700((rx.d.c_2) value);
    }
}
