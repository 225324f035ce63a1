/*
 * Shared stateless action that hands a Throwable to the static
 * ConverstationsFragment.onChatReadError; no fragment is captured, so one instance serves all
 * callers.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ConversationsErrorDismissAction implements Action1 {
    private static final ConversationsErrorDismissAction INSTANCE = new ConversationsErrorDismissAction();

    private ConversationsErrorDismissAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        ConverstationsFragment.onChatReadError((Throwable) value);
    }
}
