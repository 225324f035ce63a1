/*
 * Func1 bound to one NotesFragment that passes each NoteBriefcase, with that fragment, to
 * NotesFragment.isListedNote and returns the helper's result; other input types fail with
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func1;

final class NotesNoteFunc implements Func1 {
    private final NotesFragment fragment;

    private NotesNoteFunc(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NotesFragment fragment) {
        return new NotesNoteFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return NotesFragment.isListedNote(fragment, (NoteBriefcase) p);
    }
}
