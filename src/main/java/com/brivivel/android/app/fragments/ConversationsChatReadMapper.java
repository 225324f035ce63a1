/*
 * Stateless Func1 that maps a ChatReadBriefcase to ConverstationsFragment.readAtOf of it, shared
 * through one instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

import rx.functions.Func1;

final class ConversationsChatReadMapper implements Func1 {
    private static final ConversationsChatReadMapper INSTANCE = new ConversationsChatReadMapper();

    private ConversationsChatReadMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        // Input that is not a ChatReadBriefcase throws ClassCastException.
        return ConverstationsFragment.readAtOf((ChatReadBriefcase) value);
    }
}
