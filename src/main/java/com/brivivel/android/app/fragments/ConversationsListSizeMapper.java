/*
 * Stateless shared Func1 that maps a List to ConverstationsFragment.countOf of it.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Func1;

final class ConversationsListSizeMapper implements Func1 {
    private static final ConversationsListSizeMapper INSTANCE = new ConversationsListSizeMapper();

    private ConversationsListSizeMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        // A non-List input throws ClassCastException, while null passes the cast.
        return ConverstationsFragment.countOf((List) value);
    }
}
