package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Forwards to allFeatureNotes with the fragment and list captured at creation. The list is held by
 * reference, so later changes to it are seen.
 */
final class NotesFragmentLoadFunc implements Func1 {
    private final NotesFragment fragment;
    private final List list;

    private NotesFragmentLoadFunc(NotesFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static Func1 create(NotesFragment fragment, List list) {
        return new NotesFragmentLoadFunc(fragment, list);
    }

    @Override
    public Object call(Object __) {
        return NotesFragment.allFeatureNotes(fragment, list, (Observable) __);
    }
}
