/*
 * Hands each List it receives to ConverstationsFragment.showUnread for the fragment captured in
 * create.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

final class ConversationsListAction implements Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsListAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConverstationsFragment fragment) {
        return new ConversationsListAction(fragment);
    }

    @Override
    public void call(Object value) {
        // Only the List type is checked here, and a non-List throws ClassCastException.
        ConverstationsFragment.showUnread(fragment, (List) value);
    }
}
