/*
 * Func1 bound to one NewNoteFragment that sends each Taggable, with that fragment, to
 * NewNoteFragment.isTaggedItem and returns that helper's result; non-Taggable inputs fail the
 * cast.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

import rx.functions.Func1;

final class NewNoteTaggableFunc implements Func1 {
    private final NewNoteFragment fragment;

    private NewNoteTaggableFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewNoteFragment fragment) {
        return new NewNoteTaggableFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return NewNoteFragment.isTaggedItem(fragment, (Taggable) p);
    }
}
