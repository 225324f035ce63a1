/*
 * Func1 that captures a fragment, a query string and a list of ids, then maps each incoming List
 * to ConverstationsFragment.latestPerPartner called with all four.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Func1;

final class ConversationsListMapper implements Func1 {
    private final ConverstationsFragment fragment;
    /**
     * The query and ids are fixed at creation, so a new query or id list needs a new mapper from
     * create.
     */
    private final String query;
    private final List ids;

    private ConversationsListMapper(ConverstationsFragment fragment, String query, List ids) {
        this.fragment = fragment;
        this.query = query;
        this.ids = ids;
    }

    public static Func1 create(ConverstationsFragment fragment, String query, List ids) {
        return new ConversationsListMapper(fragment, query, ids);
    }

    @Override
    public Object call(Object value) {
        return ConverstationsFragment.latestPerPartner(fragment, query, ids, (List) value);
    }
}
