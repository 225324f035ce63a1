package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

/**
 * Returns Void, so the result can only be null. The fragment call matters only for its effect.
 */
final class FragmentListFunc implements Func1<List, Void> {

    private final FavoritesNotesPagerFragment fragment;

    private FragmentListFunc(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<List, Void> create(FavoritesNotesPagerFragment fragment) {
        return new FragmentListFunc(fragment);
    }

    @Override
    public Void call(List fragments) {
        return fragment.fragmentListFunc(fragments);
    }

}
