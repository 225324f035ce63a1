/*
 * Action1 bound to one NotesFragment that forwards each emitted Pair to NotesFragment.onNotes; the
 * raw Pair cast leaves its two members unchecked.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;

import rx.functions.Action1;

final class NotesPairAction implements Action1 {
    private final NotesFragment fragment;

    private NotesPairAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NotesFragment fragment) {
        return new NotesPairAction(fragment);
    }

    @Override
    public void call(Object p) {
        NotesFragment.onNotes(fragment, (Pair) p);
    }
}
