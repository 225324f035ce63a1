/*
 * Shared Func2 that combines a List and a String into an android.util.Pair, with the list first
 * and the string second.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import java.util.List;

import rx.functions.Func2;

final class ConversationsListPairFactory implements Func2 {
    private static final ConversationsListPairFactory INSTANCE = new ConversationsListPairFactory();

    private ConversationsListPairFactory() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object stringObject) {
        // Argument order matters: the first argument must be a List and the second a String, or
        // the casts throw ClassCastException.
        return Pair.create((List) list, (String) stringObject);
    }
}
