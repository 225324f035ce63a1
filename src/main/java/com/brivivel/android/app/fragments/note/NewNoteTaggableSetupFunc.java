/*
 * Func1 bound to one NewNoteFragment that maps each Taggable through NewNoteFragment.tagOf; it
 * differs from NewNoteTaggableFunc only in which helper receives the value.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

import rx.functions.Func1;

final class NewNoteTaggableSetupFunc implements Func1 {
    private final NewNoteFragment fragment;

    private NewNoteTaggableSetupFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewNoteFragment fragment) {
        return new NewNoteTaggableSetupFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return NewNoteFragment.tagOf(fragment, (Taggable) p);
    }
}
