/*
 * Hands a raw List to the fragment's visibleBookmarks and returns the Observable of briefcase item
 * lists it yields, adapting that method to RxJava's Func1.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

/**
 * Because the input type is a raw List, element types are not checked at compile time here.
 */
final class FragmentListFunc implements Func1<List, Observable<List<FeatureItemBriefcase>>> {

    private final FavoritesNotesPagerFragment fragment;

    private FragmentListFunc(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<List, Observable<List<FeatureItemBriefcase>>> create(FavoritesNotesPagerFragment fragment) {
        return new FragmentListFunc(fragment);
    }

    @Override
    public Observable<List<FeatureItemBriefcase>> call(List fragments) {
        return fragment.visibleBookmarks(fragments);
    }

}
