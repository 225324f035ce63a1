/*
 * Func1 that captures one Set and, for each NoteBriefcase, returns NotesFragment.isNoteOfItem(set,
 * note); the set is held by reference, so later changes to it affect later calls.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import java.util.Set;

import rx.functions.Func1;

final class NotesNoteBriefcaseFunc implements Func1 {
    private final Set set;

    private NotesNoteBriefcaseFunc(Set set) {
        this.set = set;
    }

    public static Func1 create(Set set) {
        return new NotesNoteBriefcaseFunc(set);
    }

    @Override
    public Object call(Object p) {
        return NotesFragment.isNoteOfItem(set, (NoteBriefcase) p);
    }
}
