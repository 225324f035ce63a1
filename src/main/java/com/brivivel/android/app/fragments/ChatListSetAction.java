package com.brivivel.android.app.fragments;

import java.util.List;

import rx.c.b_2;

/**
 * Same shape as ChatListLoadAction but reaches a different fragment method, so the two cannot be
 * swapped.
 */
final class ChatListSetAction implements b_2 {
    private final ChatFragment fragment;

    private ChatListSetAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ChatFragment fragment) {
        return new ChatListSetAction(fragment);
    }

    @Override
    public void call(Object value) {
        ChatFragment.access$2300(fragment, (List) value);
    }
}
