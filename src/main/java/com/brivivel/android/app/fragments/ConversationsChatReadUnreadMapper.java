package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

import rx.c.e_2;

/**
 * Takes the same input type as ConversationsChatReadMapper but calls a different static method, so
 * the two cannot be swapped.
 */
final class ConversationsChatReadUnreadMapper implements e_2 {
    private static final ConversationsChatReadUnreadMapper INSTANCE = new ConversationsChatReadUnreadMapper();

    private ConversationsChatReadUnreadMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.access$3100((ChatReadBriefcase) value);
    }
}
