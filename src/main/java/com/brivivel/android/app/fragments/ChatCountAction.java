/*
 * Forwards each Integer value, with the fragment bound at creation, to ChatFragment.onNewMessages.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ChatCountAction implements Action1 {
    private final ChatFragment fragment;

    private ChatCountAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChatFragment fragment) {
        return new ChatCountAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A non-Integer value throws ClassCastException before the fragment method runs.
        ChatFragment.onNewMessages(fragment, (Integer) value);
    }
}
