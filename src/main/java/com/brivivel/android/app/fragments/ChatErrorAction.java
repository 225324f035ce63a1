/*
 * Receives a Throwable and passes it, with the bound fragment, to ChatFragment.onLoadError.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ChatErrorAction implements Action1 {
    private final ChatFragment fragment;

    private ChatErrorAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChatFragment fragment) {
        return new ChatErrorAction(fragment);
    }

    @Override
    public void call(Object value) {
        // Anything that is neither a Throwable nor null fails the cast with ClassCastException.
        ChatFragment.onLoadError(fragment, (Throwable) value);
    }
}
