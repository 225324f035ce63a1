/*
 * Action1 bound to one ViewNoteFragment that sends each emitted NoteBriefcase to
 * ViewNoteFragment.showNote; a null value passes the cast and arrives at the helper as null.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Action1;

final class ViewNoteBriefcaseAction implements Action1 {
    private final ViewNoteFragment fragment;

    private ViewNoteBriefcaseAction(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ViewNoteFragment fragment) {
        return new ViewNoteBriefcaseAction(fragment);
    }

    @Override
    public void call(Object p) {
        ViewNoteFragment.showNote(fragment, (NoteBriefcase) p);
    }
}
