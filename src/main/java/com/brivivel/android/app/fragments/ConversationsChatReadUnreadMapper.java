/*
 * Shared Func1 that takes the same ChatReadBriefcase input as ConversationsChatReadMapper but
 * returns ConverstationsFragment.badgeOfChatRead of it instead of readAtOf.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

import rx.functions.Func1;

final class ConversationsChatReadUnreadMapper implements Func1 {
    private static final ConversationsChatReadUnreadMapper INSTANCE = new ConversationsChatReadUnreadMapper();

    private ConversationsChatReadUnreadMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        // Input of the wrong type throws ClassCastException.
        return ConverstationsFragment.badgeOfChatRead((ChatReadBriefcase) value);
    }
}
