/*
 * Func1 bound to one NewNoteFragment that passes each emitted List to NewNoteFragment.editedNotes
 * and returns its result; the raw List cast leaves element types unchecked.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.functions.Func1;

final class NewNoteListFunc implements Func1 {
    private final NewNoteFragment fragment;

    private NewNoteListFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewNoteFragment fragment) {
        return new NewNoteListFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return NewNoteFragment.editedNotes(fragment, (List) p);
    }
}
