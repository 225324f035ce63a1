/*
 * Shared stateless action that passes each received List to the static ChatFragment.logMessages;
 * no fragment is involved, so one instance suffices.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

final class ChatListAction implements Action1 {
    private static final ChatListAction INSTANCE = new ChatListAction();

    private ChatListAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        ChatFragment.logMessages((List) value);
    }
}
