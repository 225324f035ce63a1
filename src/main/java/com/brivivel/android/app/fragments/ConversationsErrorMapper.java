/*
 * Stateless Func1 that maps a Throwable to ConverstationsFragment.emptyReadAt of it, through one
 * shared instance.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final class ConversationsErrorMapper implements Func1 {
    private static final ConversationsErrorMapper INSTANCE = new ConversationsErrorMapper();

    private ConversationsErrorMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.emptyReadAt((Throwable) value);
    }
}
