/*
 * Passes each Boolean it receives to ChatFragment.setSendEnabled for the fragment captured in
 * create.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ChatBooleanAction implements Action1 {
    private final ChatFragment fragment;

    private ChatBooleanAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChatFragment fragment) {
        return new ChatBooleanAction(fragment);
    }

    @Override
    public void call(Object value) {
        // The value must be a Boolean or null, and any other type throws ClassCastException.
        ChatFragment.setSendEnabled(fragment, (Boolean) value);
    }
}
