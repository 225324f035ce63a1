/*
 * Maps an Integer to a FeatureBriefcaseGroup through the fragment's allGroup.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Func1;

final class PositionFunc implements Func1<Integer, FeatureBriefcaseGroup> {

    private final FavoritesNotesPagerFragment fragment;

    private PositionFunc(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<Integer, FeatureBriefcaseGroup> create(FavoritesNotesPagerFragment fragment) {
        return new PositionFunc(fragment);
    }

    @Override
    public FeatureBriefcaseGroup call(Integer groups) {
        // The parameter is named groups but is a single Integer; it goes to allGroup as is, with
        // no range check here.
        return fragment.allGroup(groups);
    }

}
