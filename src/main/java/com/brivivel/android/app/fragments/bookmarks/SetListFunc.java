package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;
import java.util.Set;

import rx.functions.Func1;

/**
 * Holds the feature list given at creation by reference. Each call passes that list first and the
 * incoming id set second to setListFunc.
 */
final class SetListFunc implements Func1<Set<String>, List<FeatureItemBriefcase>> {

    private final FavoritesNotesPagerFragment fragment;
    private final List<Feature> items;

    private SetListFunc(FavoritesNotesPagerFragment fragment, List<Feature> items) {
        this.fragment = fragment;
        this.items = items;
    }

    public static Func1<Set<String>, List<FeatureItemBriefcase>> create(
            FavoritesNotesPagerFragment fragment,
            List<Feature> items
    ) {
        return new SetListFunc(fragment, items);
    }

    @Override
    public List<FeatureItemBriefcase> call(Set<String> identifiableListPair) {
        return fragment.setListFunc(items, identifiableListPair);
    }

}
