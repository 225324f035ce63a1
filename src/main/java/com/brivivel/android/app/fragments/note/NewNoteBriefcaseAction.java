/*
 * Action1 bound to one NewNoteFragment that hands each emitted NoteBriefcase to
 * NewNoteFragment.onNoteLoaded; a value of another type fails the cast with ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Action1;

final class NewNoteBriefcaseAction implements Action1 {
    private final NewNoteFragment fragment;

    private NewNoteBriefcaseAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewNoteFragment fragment) {
        return new NewNoteBriefcaseAction(fragment);
    }

    @Override
    public void call(Object p) {
        // A null value passes the cast and reaches the helper unchanged.
        NewNoteFragment.onNoteLoaded(fragment, (NoteBriefcase) p);
    }
}
