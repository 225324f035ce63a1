/*
 * Func1 bound to one ViewNoteFragment that returns ViewNoteFragment.isViewedNote(fragment, note)
 * for each NoteBriefcase, the view-screen counterpart of NewNoteBriefcaseFunc with isEditedNote.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func1;

final class ViewNoteBriefcaseFunc implements Func1 {
    private final ViewNoteFragment fragment;

    private ViewNoteBriefcaseFunc(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ViewNoteFragment fragment) {
        return new ViewNoteBriefcaseFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return ViewNoteFragment.isViewedNote(fragment, (NoteBriefcase) p);
    }
}
