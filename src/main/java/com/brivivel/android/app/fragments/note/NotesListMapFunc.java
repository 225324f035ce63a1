package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.functions.Func1;

/**
 * Maps each String through filterByQuery, using the list captured at creation. Input that is not a
 * String throws ClassCastException.
 */
final class NotesListMapFunc implements Func1 {
    private final List list;

    private NotesListMapFunc(List list) {
        this.list = list;
    }

    public static Func1 create(List list) {
        return new NotesListMapFunc(list);
    }

    @Override
    public Object call(Object __) {
        return NotesFragment.filterByQuery(list, (String) __);
    }
}
