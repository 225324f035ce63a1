/*
 * Forwards each received List to ChatFragment.showMentionCandidates for the captured fragment.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

final class ChatListSetAction implements Action1 {
    private final ChatFragment fragment;

    private ChatListSetAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChatFragment fragment) {
        return new ChatListSetAction(fragment);
    }

    @Override
    public void call(Object value) {
        // The cast checks only the List type, so elements pass unchecked, and a non-List throws
        // ClassCastException.
        ChatFragment.showMentionCandidates(fragment, (List) value);
    }
}
