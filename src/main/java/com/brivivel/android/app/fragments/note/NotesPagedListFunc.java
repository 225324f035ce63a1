/*
 * Func1 that hands each emitted List, together with the Observable fixed at creation, to the
 * static NotesFragment.searchNotes and returns whatever that helper yields.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

final class NotesPagedListFunc implements Func1 {
    /**
     * The same Observable accompanies every list, so all calls on this instance share it.
     */
    private final Observable function;

    private NotesPagedListFunc(Observable function) {
        this.function = function;
    }

    public static Func1 create(Observable function) {
        return new NotesPagedListFunc(function);
    }

    @Override
    public Object call(Object p) {
        // No fragment is captured here, only the Observable given at creation.
        return NotesFragment.searchNotes(function, (List) p);
    }
}
