package com.brivivel.android.app.fragments;

import rx.functions.Func1;
import rx.observables.GroupedObservable;

/**
 * Stateless shared mapper. The input must be a GroupedObservable or null, or the cast throws.
 */
final class ConversationsSubscriptionMapper implements Func1 {
    private static final ConversationsSubscriptionMapper INSTANCE = new ConversationsSubscriptionMapper();

    private ConversationsSubscriptionMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.lastOf((GroupedObservable) value);
    }
}
