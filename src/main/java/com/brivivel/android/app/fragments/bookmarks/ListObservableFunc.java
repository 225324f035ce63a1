/*
 * Adapts the fragment's groupsOf, which takes a briefcase item list and an Observable, into a
 * one-argument function over raw Observables by fixing the list at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

/**
 * Binds the feature list by reference at creation. Each incoming Observable value goes to
 * groupsOf after that list.
 */
final class ListObservableFunc implements Func1<Observable, Observable> {

    private final FavoritesNotesPagerFragment fragment;
    /**
     * Every call uses this same list object, so changes the caller makes to it show up in later
     * calls.
     */
    private final List<FeatureItemBriefcase> items;

    private ListObservableFunc(FavoritesNotesPagerFragment fragment, List<FeatureItemBriefcase> items) {
        this.fragment = fragment;
        this.items = items;
    }

    public static Func1<Observable, Observable> create(
            FavoritesNotesPagerFragment fragment,
            List<FeatureItemBriefcase> items
    ) {
        return new ListObservableFunc(fragment, items);
    }

    @Override
    public Observable call(Observable featureItemBriefcaseObservable) {
        // Input and output are both raw Observables, so no element type is checked here; the
        // result is whatever groupsOf returns.
        return fragment.groupsOf(items, featureItemBriefcaseObservable);
    }

}
