package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func1;

/**
 * Predicate over notes, decided by the fragment this was created with. The Boolean comes straight
 * from isVisibleTaggedNote.
 */
final class NoteBriefcaseFunc implements Func1<NoteBriefcase, Boolean> {

    private final FavoritesNotesPagerFragment fragment;

    private NoteBriefcaseFunc(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<NoteBriefcase, Boolean> create(FavoritesNotesPagerFragment fragment) {
        return new NoteBriefcaseFunc(fragment);
    }

    @Override
    public Boolean call(NoteBriefcase note) {
        return fragment.isVisibleTaggedNote(note);
    }

}
