/*
 * Stateless Func1 that maps a Throwable to the result of ChatFragment.onNewMessagesError; since it
 * has no fields, one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final class ChatErrorMapper implements Func1 {
    private static final ChatErrorMapper INSTANCE = new ChatErrorMapper();

    private ChatErrorMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ChatFragment.onNewMessagesError((Throwable) value);
    }
}
