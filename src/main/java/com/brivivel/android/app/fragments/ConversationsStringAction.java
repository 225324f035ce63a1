/*
 * Passes each String value, with the captured fragment, to ConverstationsFragment.setMyBadgeId.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ConversationsStringAction implements Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsStringAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConverstationsFragment fragment) {
        return new ConversationsStringAction(fragment);
    }

    @Override
    public void call(Object value) {
        // It takes the same input type as ConversationsSearchAction but calls a different method,
        // so the two are not interchangeable.
        ConverstationsFragment.setMyBadgeId(fragment, (String) value);
    }
}
