package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.functions.Func1;

/**
 * Applies titledNotes to each incoming list, using the query captured at creation.
 */
final class NoteListFunc implements Func1 {
    private final String query;

    private NoteListFunc(String query) {
        this.query = query;
    }

    public static Func1 create(String query) {
        return new NoteListFunc(query);
    }

    @Override
    public Object call(Object arg) {
        return NotesFragment.titledNotes(query, (List) arg);
    }
}
