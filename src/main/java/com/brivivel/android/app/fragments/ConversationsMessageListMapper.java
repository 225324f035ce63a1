/*
 * Captures a fragment, a query and an id list, then maps each single Message to
 * ConverstationsFragment.isFirstOfPartner called with all four.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

import java.util.List;

import rx.functions.Func1;

final class ConversationsMessageListMapper implements Func1 {
    private final ConverstationsFragment fragment;
    private final String query;
    /**
     * It captures the same three values as ConversationsListMapper, but this mapper handles one
     * Message at a time rather than a List.
     */
    private final List ids;

    private ConversationsMessageListMapper(ConverstationsFragment fragment, String query, List ids) {
        this.fragment = fragment;
        this.query = query;
        this.ids = ids;
    }

    public static Func1 create(ConverstationsFragment fragment, String query, List ids) {
        return new ConversationsMessageListMapper(fragment, query, ids);
    }

    @Override
    public Object call(Object value) {
        // Input that is not a Message throws ClassCastException.
        return ConverstationsFragment.isFirstOfPartner(fragment, query, ids, (Message) value);
    }
}
