/*
 * Passes each pair of Integers to the fragment's applyColors. create binds the fragment, and call
 * forwards every pair unchanged.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

import rx.functions.Action1;

final class PairAction implements Action1<Pair<Integer, Integer>> {
    private final FavoritesNotesPagerFragment fragment;

    private PairAction(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Pair<Integer, Integer>> create(FavoritesNotesPagerFragment fragment) {
        return new PairAction(fragment);
    }

    @Override
    public void call(Pair<Integer, Integer> pair) {
        // The only state held is the fragment, so a repeated pair simply calls applyColors again.
        fragment.applyColors(pair);
    }

}
