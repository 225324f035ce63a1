/*
 * Shared Func2 that compares two Messages through ConverstationsFragment.compareNewestFirst and
 * returns the result as an Object.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

import rx.functions.Func2;

final class ConversationsMessageComparator implements Func2 {
    private static final ConversationsMessageComparator INSTANCE = new ConversationsMessageComparator();

    private ConversationsMessageComparator() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        // Both arguments must be Messages, and either one failing its cast throws
        // ClassCastException.
        return ConverstationsFragment.compareNewestFirst((Message) first, (Message) second);
    }
}
