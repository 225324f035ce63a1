/*
 * Single shared action that sends each Throwable to the static
 * ConverstationsFragment.onSearchError, which takes no fragment, so this class holds no state.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ConversationsErrorIgnoreAction implements Action1 {
    private static final ConversationsErrorIgnoreAction INSTANCE = new ConversationsErrorIgnoreAction();

    private ConversationsErrorIgnoreAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.onSearchError((Throwable) value);
    }
}
