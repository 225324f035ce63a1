/*
 * Action1 bound to one NewNoteFragment that forwards each emitted Long to
 * NewNoteFragment.focusAfterTag; a null Long passes the cast and reaches the helper as null.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Action1;

final class NewNoteLongAction implements Action1 {
    private final NewNoteFragment fragment;

    private NewNoteLongAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewNoteFragment fragment) {
        return new NewNoteLongAction(fragment);
    }

    @Override
    public void call(Object p) {
        NewNoteFragment.focusAfterTag(fragment, (Long) p);
    }
}
