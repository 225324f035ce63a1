/*
 * Passes every value it receives, without a cast, to ConverstationsFragment.showConversations for
 * the bound fragment, so this method never throws ClassCastException itself.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ConversationsObjectAction implements Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsObjectAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConverstationsFragment fragment) {
        return new ConversationsObjectAction(fragment);
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.showConversations(fragment, value);
    }
}
