package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

final class NotesCombineFunc implements Func1 {
    private final NotesFragment fragment;
    private final Observable function;

    private NotesCombineFunc(NotesFragment fragment, Observable function) {
        this.fragment = fragment;
        this.function = function;
    }

    public static Func1 create(NotesFragment fragment, Observable function) {
        return new NotesCombineFunc(fragment, function);
    }

    @Override
    public Object call(Object p) {
        // Fragment and Observable are fixed at creation; only the list varies, and this cast leaves
        // its elements unchecked.
        return NotesFragment.featureNotes(fragment, function, (List) p);
    }
}
