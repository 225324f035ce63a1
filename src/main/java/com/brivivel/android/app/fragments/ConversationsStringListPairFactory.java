/*
 * Shared Func2 that builds an android.util.Pair from a String and a List, in that order, which is
 * the reverse of ConversationsListPairFactory.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import java.util.List;

import rx.functions.Func2;

final class ConversationsStringListPairFactory implements Func2 {
    private static final ConversationsStringListPairFactory INSTANCE = new ConversationsStringListPairFactory();

    private ConversationsStringListPairFactory() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        // Passing the List first throws ClassCastException on the String cast.
        return Pair.create((String) first, (List) second);
    }
}
