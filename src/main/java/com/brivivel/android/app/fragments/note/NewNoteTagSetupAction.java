/*
 * Action1 bound to one NewNoteFragment that passes each emitted ObjectTag to the fragment's
 * instance method setupNoteTag, where the sibling adapters in this package call static helpers
 * instead.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.ObjectTag;

import rx.functions.Action1;

final class NewNoteTagSetupAction implements Action1 {
    private final NewNoteFragment fragment;

    private NewNoteTagSetupAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewNoteFragment fragment) {
        return new NewNoteTagSetupAction(fragment);
    }

    @Override
    public void call(Object p) {
        fragment.setupNoteTag((ObjectTag) p);
    }
}
