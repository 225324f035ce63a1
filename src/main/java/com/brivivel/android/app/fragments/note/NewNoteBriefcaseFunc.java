/*
 * Func1 bound to one NewNoteFragment that passes each NoteBriefcase, with that fragment, to
 * NewNoteFragment.isEditedNote and returns that helper's result unchanged to the caller.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func1;

final class NewNoteBriefcaseFunc implements Func1 {
    private final NewNoteFragment fragment;

    private NewNoteBriefcaseFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewNoteFragment fragment) {
        return new NewNoteBriefcaseFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        // The cast is the only type check made here; anything other than a NoteBriefcase throws
        // ClassCastException.
        return NewNoteFragment.isEditedNote(fragment, (NoteBriefcase) p);
    }
}
