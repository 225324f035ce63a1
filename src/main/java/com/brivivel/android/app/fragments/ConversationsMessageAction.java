/*
 * Opens the chat for each Message it receives by calling ConverstationsFragment.openChat with the
 * fragment bound in create.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

import rx.functions.Action1;

final class ConversationsMessageAction implements Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsMessageAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConverstationsFragment fragment) {
        return new ConversationsMessageAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is neither a Message nor null throws ClassCastException before openChat
        // runs.
        ConverstationsFragment.openChat(fragment, (Message) value);
    }
}
