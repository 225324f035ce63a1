/*
 * Stateless Func2 singleton that orders two NoteBriefcase values by delegating to
 * NotesFragment.compareNewestFirst; with no fields besides INSTANCE, one shared object serves
 * every caller.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func2;

final class NotesNoteComparator implements Func2 {
    /**
     * Created eagerly when the class loads; getInstance returns this same object every time.
     */
    private static final NotesNoteComparator INSTANCE = new NotesNoteComparator();

    private NotesNoteComparator() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p, Object p1) {
        return NotesFragment.compareNewestFirst((NoteBriefcase) p, (NoteBriefcase) p1);
    }
}
