package com.brivivel.android.app.fragments;

import java.util.List;

import rx.c.e_2;

/**
 * Stateless shared mapper that applies a static fragment method to each List. The list is raw, so
 * element types go unchecked.
 */
final class ConversationsListSizeMapper implements e_2 {
    private static final ConversationsListSizeMapper INSTANCE = new ConversationsListSizeMapper();

    private ConversationsListSizeMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.access$3000((List) value);
    }
}
