/*
 * Maps each Message to ConverstationsFragment.isUnread, together with a query string and a Map of
 * filters that are both captured at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

import java.util.Map;

import rx.functions.Func1;

final class ConversationsMessageMapper implements Func1 {
    private final String query;
    /**
     * The raw Map is stored as given, and its keys and values are not checked here.
     */
    private final Map filters;

    private ConversationsMessageMapper(String query, Map filters) {
        this.query = query;
        this.filters = filters;
    }

    public static Func1 create(String query, Map filters) {
        return new ConversationsMessageMapper(query, filters);
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.isUnread(query, filters, (Message) value);
    }
}
