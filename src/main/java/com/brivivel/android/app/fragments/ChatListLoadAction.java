/*
 * Hands each List it receives to ChatFragment.showMessages for the fragment bound in create.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

final class ChatListLoadAction implements Action1 {
    private final ChatFragment fragment;

    private ChatListLoadAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChatFragment fragment) {
        return new ChatListLoadAction(fragment);
    }

    @Override
    public void call(Object value) {
        // This raw List cast checks only that the value is a List or null; element types are not
        // checked here.
        ChatFragment.showMessages(fragment, (List) value);
    }
}
