/*
 * Action1 bound to one NotesFragment that forwards each emitted Profile to
 * NotesFragment.onProfile; it returns nothing and keeps no state beyond the fragment.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class NotesProfileAction implements Action1 {
    private final NotesFragment fragment;

    private NotesProfileAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NotesFragment fragment) {
        return new NotesProfileAction(fragment);
    }

    @Override
    public void call(Object p) {
        NotesFragment.onProfile(fragment, (Profile) p);
    }
}
