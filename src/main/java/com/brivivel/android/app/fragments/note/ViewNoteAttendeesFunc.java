/*
 * Func1 bound to one ViewNoteFragment that passes each emitted List to ViewNoteFragment.findNote
 * and returns that result; the raw cast does not check element types.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.functions.Func1;

final class ViewNoteAttendeesFunc implements Func1 {
    private final ViewNoteFragment fragment;

    private ViewNoteAttendeesFunc(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ViewNoteFragment fragment) {
        return new ViewNoteAttendeesFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return ViewNoteFragment.findNote(fragment, (List) p);
    }
}
