package com.brivivel.android.app.fragments.note;

import java.util.List;
import java.util.Set;

import rx.functions.Func1;

/**
 * Passes the list captured at creation, together with each incoming Set, to notesWithoutItem.
 */
final class SetFilterFunc implements Func1 {
    private final List list;

    private SetFilterFunc(List list) {
        this.list = list;
    }

    public static Func1 create(List list) {
        return new SetFilterFunc(list);
    }

    @Override
    public Object call(Object arg) {
        return NotesFragment.notesWithoutItem(list, (Set) arg);
    }
}
