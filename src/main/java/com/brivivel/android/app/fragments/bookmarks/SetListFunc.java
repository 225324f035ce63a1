package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import java.util.List;
import java.util.Set;

import rx.functions.Func1;

/**
 * Holds the feature list given at creation by reference. Each call passes that list first and the
 * incoming id set second to removedGroupOf.
 */
final class SetListFunc implements Func1<Set<String>, FeatureBriefcaseGroup> {

    private final FavoritesNotesPagerFragment fragment;
    private final List<String> items;

    private SetListFunc(FavoritesNotesPagerFragment fragment, List<String> items) {
        this.fragment = fragment;
        this.items = items;
    }

    public static Func1<Set<String>, FeatureBriefcaseGroup> create(
            FavoritesNotesPagerFragment fragment,
            List<String> items
    ) {
        return new SetListFunc(fragment, items);
    }

    @Override
    public FeatureBriefcaseGroup call(Set<String> identifiableListPair) {
        return fragment.removedGroupOf(items, identifiableListPair);
    }

}
