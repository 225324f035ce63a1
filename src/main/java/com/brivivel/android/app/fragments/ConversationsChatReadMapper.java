package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

import rx.c.e_2;

/**
 * Stateless shared mapper over ChatReadBriefcase. ConversationsChatReadUnreadMapper applies a
 * different static method to the same type.
 */
final class ConversationsChatReadMapper implements e_2 {
    private static final ConversationsChatReadMapper INSTANCE = new ConversationsChatReadMapper();

    private ConversationsChatReadMapper() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.access$3200((ChatReadBriefcase) value);
    }
}
