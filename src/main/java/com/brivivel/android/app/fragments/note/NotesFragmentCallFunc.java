package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Forwards to removedNotes with the fragment and list captured at creation. The list is held by
 * reference, so later changes to it are seen.
 */
final class NotesFragmentCallFunc implements Func1 {
    private final NotesFragment fragment;
    private final List list;

    private NotesFragmentCallFunc(NotesFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static Func1 create(NotesFragment fragment, List list) {
        return new NotesFragmentCallFunc(fragment, list);
    }

    @Override
    public Object call(Object arg) {
        return NotesFragment.removedNotes(fragment, list, (Observable) arg);
    }
}
