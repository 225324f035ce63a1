/*
 * Passes a raw feature List to the fragment's taggedNoteItemIds and returns the Observable of id
 * string lists it produces.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

/**
 * Because the input is a raw List, element types are not checked at compile time.
 */
final class ListMapFunc implements Func1<List, Observable<List<String>>> {

    private final FavoritesNotesPagerFragment fragment;

    private ListMapFunc(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<List, Observable<List<String>>> create(FavoritesNotesPagerFragment fragment) {
        return new ListMapFunc(fragment);
    }

    @Override
    public Observable<List<String>> call(List features) {
        return fragment.taggedNoteItemIds(features);
    }

}
