/*
 * Takes a Long value and calls ChatFragment.fetchNewMessages with it and the bound fragment.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ChatLongAction implements Action1 {
    private final ChatFragment fragment;

    private ChatLongAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChatFragment fragment) {
        return new ChatLongAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A non-Long value, such as an Integer, throws ClassCastException even though both are
        // numbers.
        ChatFragment.fetchNewMessages(fragment, (Long) value);
    }
}
