/*
 * Action1 bound to one ViewNoteFragment that forwards each Throwable to
 * ViewNoteFragment.onNoteError; unlike ViewNoteErrorAction, it carries the fragment along with the
 * error.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Action1;

final class ViewNoteThrowableAction implements Action1 {
    private final ViewNoteFragment fragment;

    private ViewNoteThrowableAction(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ViewNoteFragment fragment) {
        return new ViewNoteThrowableAction(fragment);
    }

    @Override
    public void call(Object p) {
        ViewNoteFragment.onNoteError(fragment, (Throwable) p);
    }
}
