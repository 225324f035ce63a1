/*
 * Func1 that maps each Message to ConverstationsFragment.partnerIdOf, using the query string fixed
 * at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

import rx.functions.Func1;

final class ConversationsMessageKeyMapper implements Func1 {
    private final String query;

    private ConversationsMessageKeyMapper(String query) {
        this.query = query;
    }

    /**
     * Each query needs its own instance, because the query cannot change after create.
     */
    public static Func1 create(String query) {
        return new ConversationsMessageKeyMapper(query);
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.partnerIdOf(query, (Message) value);
    }
}
