package com.brivivel.android.app.fragments;

import rx.c.a_2;

/**
 * Carries no value. Each invocation calls into the chat fragment with only the fragment itself.
 */
final class ChatRefreshAction implements a_2 {
    private final ChatFragment fragment;

    private ChatRefreshAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static a_2 create(ChatFragment fragment) {
        return new ChatRefreshAction(fragment);
    }

    @Override
    public void a() {
        ChatFragment.access$2600(fragment);
    }
}
