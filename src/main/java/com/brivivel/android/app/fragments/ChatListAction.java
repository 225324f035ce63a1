package com.brivivel.android.app.fragments;

import java.util.List;

import rx.c.b_2;

/**
 * Holds no fragment, so a single shared instance is enough.
 */
final class ChatListAction implements b_2 {
    private static final ChatListAction INSTANCE = new ChatListAction();

    private ChatListAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        ChatFragment.access$2100((List) value);
    }
}
