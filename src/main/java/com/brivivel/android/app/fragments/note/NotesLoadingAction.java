/*
 * Action1 bound to one NotesFragment that forwards each emitted Boolean to
 * NotesFragment.onEmptyQuery; a null Boolean passes the cast and reaches the helper as null.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Action1;

final class NotesLoadingAction implements Action1 {
    private final NotesFragment fragment;

    private NotesLoadingAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NotesFragment fragment) {
        return new NotesLoadingAction(fragment);
    }

    @Override
    public void call(Object p) {
        NotesFragment.onEmptyQuery(fragment, (Boolean) p);
    }
}
