/*
 * Func1 that captures one List and, for each emitted Set, returns NotesFragment.notesOfItems(list,
 * set); no fragment is held, and the list is kept by reference.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;
import java.util.Set;

import rx.functions.Func1;

final class NotesSetFilterFunc implements Func1 {
    private final List list;

    private NotesSetFilterFunc(List list) {
        this.list = list;
    }

    public static Func1 create(List list) {
        return new NotesSetFilterFunc(list);
    }

    @Override
    public Object call(Object p) {
        return NotesFragment.notesOfItems(list, (Set) p);
    }
}
