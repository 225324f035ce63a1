/*
 * Func1 bound to one NotesFragment that maps each Void emission, which can only be null, through
 * NotesFragment.syncOnUpdate, so only the arrival of the event matters.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Func1;

final class NotesVoidFunc implements Func1 {
    private final NotesFragment fragment;

    private NotesVoidFunc(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NotesFragment fragment) {
        return new NotesVoidFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return NotesFragment.syncOnUpdate(fragment, (Void) p);
    }
}
