/*
 * Sends each String it receives to ConverstationsFragment.onSearch for the fragment bound in
 * create.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ConversationsSearchAction implements Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsSearchAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConverstationsFragment fragment) {
        return new ConversationsSearchAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A non-String value throws ClassCastException, while null passes the cast.
        ConverstationsFragment.onSearch(fragment, (String) value);
    }
}
