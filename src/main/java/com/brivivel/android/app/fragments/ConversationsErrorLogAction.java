/*
 * Forwards each Throwable, with the fragment from create, to
 * ConverstationsFragment.onConversationsError.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ConversationsErrorLogAction implements Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsErrorLogAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConverstationsFragment fragment) {
        return new ConversationsErrorLogAction(fragment);
    }

    @Override
    public void call(Object value) {
        // ConversationsErrorAction calls onLoadError instead, so swapping the two changes which
        // fragment method handles the error.
        ConverstationsFragment.onConversationsError(fragment, (Throwable) value);
    }
}
