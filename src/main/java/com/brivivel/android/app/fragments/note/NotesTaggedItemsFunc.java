/*
 * Func1 capturing a NotesFragment and a List; each HasTaggableItems value is passed with both to
 * NotesFragment.taggedNotes and that helper's result is returned.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;

import java.util.List;

import rx.functions.Func1;

final class NotesTaggedItemsFunc implements Func1 {
    private final NotesFragment fragment;
    /**
     * Stored by reference rather than copied, so edits made through other references show up in
     * later calls.
     */
    private final List list;

    private NotesTaggedItemsFunc(NotesFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static Func1 create(NotesFragment fragment, List list) {
        return new NotesTaggedItemsFunc(fragment, list);
    }

    @Override
    public Object call(Object p) {
        return NotesFragment.taggedNotes(fragment, list, (HasTaggableItems) p);
    }
}
