package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

import rx.functions.Func1;

/**
 * Binds the feature list by reference at creation. Each incoming rx.Observable value goes to
 * listObservableFunc after that list.
 */
final class ListObservableFunc implements Func1<rx.Observable, rx.Observable> {

    private final FavoritesNotesPagerFragment fragment;
    private final List<FeatureItemBriefcase> items;

    private ListObservableFunc(FavoritesNotesPagerFragment fragment, List<FeatureItemBriefcase> items) {
        this.fragment = fragment;
        this.items = items;
    }

    public static Func1<rx.Observable, rx.Observable> create(
            FavoritesNotesPagerFragment fragment,
            List<FeatureItemBriefcase> items
    ) {
        return new ListObservableFunc(fragment, items);
    }

    @Override
    public rx.Observable call(rx.Observable featureItemBriefcaseObservable) {
        return fragment.listObservableFunc(items, featureItemBriefcaseObservable);
    }

}
