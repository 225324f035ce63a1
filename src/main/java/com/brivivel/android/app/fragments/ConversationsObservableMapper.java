package com.brivivel.android.app.fragments;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless shared mapper. The input must be an Observable or null, or the cast throws.
 */
final class ConversationsObservableMapper implements Func1 {
    private static final ConversationsObservableMapper INSTANCE = new ConversationsObservableMapper();

    private ConversationsObservableMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.identity((Observable) value);
    }
}
