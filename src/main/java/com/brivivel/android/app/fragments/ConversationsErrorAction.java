/*
 * Passes each Throwable it receives, together with the fragment bound at creation, to
 * ConverstationsFragment.onLoadError.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ConversationsErrorAction implements Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsErrorAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConverstationsFragment fragment) {
        return new ConversationsErrorAction(fragment);
    }

    @Override
    public void call(Object value) {
        // Values that are not Throwable throw ClassCastException here.
        ConverstationsFragment.onLoadError(fragment, (Throwable) value);
    }
}
