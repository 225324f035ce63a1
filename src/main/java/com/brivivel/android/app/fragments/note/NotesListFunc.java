/*
 * Func1 bound to one NotesFragment that passes each emitted List to NotesFragment.listedNotes and
 * returns its result; the raw cast does not type-check the elements.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.functions.Func1;

final class NotesListFunc implements Func1 {
    private final NotesFragment fragment;

    private NotesListFunc(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NotesFragment fragment) {
        return new NotesListFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return NotesFragment.listedNotes(fragment, (List) p);
    }
}
