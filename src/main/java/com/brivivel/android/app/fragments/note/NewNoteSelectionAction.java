/*
 * Action1 bound to one NewNoteFragment that forwards each emitted Long to
 * NewNoteFragment.focusMessage; other value types fail the cast with ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Action1;

final class NewNoteSelectionAction implements Action1 {
    private final NewNoteFragment fragment;

    private NewNoteSelectionAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewNoteFragment fragment) {
        return new NewNoteSelectionAction(fragment);
    }

    @Override
    public void call(Object p) {
        NewNoteFragment.focusMessage(fragment, (Long) p);
    }
}
