package com.brivivel.android.app.fragments.note;

import android.util.Pair;

import rx.functions.Func1;

/**
 * Passes the query captured at creation, together with each incoming Pair, to matchingNotes.
 */
final class PairStringFunc implements Func1 {
    private final String query;

    private PairStringFunc(String query) {
        this.query = query;
    }

    public static Func1 create(String query) {
        return new PairStringFunc(query);
    }

    @Override
    public Object call(Object arg) {
        return NotesFragment.matchingNotes(query, (Pair) arg);
    }
}
