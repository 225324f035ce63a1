/*
 * Maps each BookmarkableFeature to an Observable of id strings by calling the fragment's
 * getFeatureItemsId, so a stream of features can be expanded into id sets.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;

import java.util.Set;

import rx.Observable;

import rx.functions.Func1;

final class FeatureItemsIdFunc implements Func1<BookmarkableFeature, Observable<Set<String>>> {

    private final FavoritesNotesPagerFragment fragment;

    private FeatureItemsIdFunc(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<BookmarkableFeature, Observable<Set<String>>> create(FavoritesNotesPagerFragment fragment) {
        return new FeatureItemsIdFunc(fragment);
    }

    @Override
    public Observable<Set<String>> call(BookmarkableFeature feature) {
        // The Observable comes straight from the fragment; this class neither filters nor combines
        // the sets.
        return fragment.getFeatureItemsId(feature);
    }

}
