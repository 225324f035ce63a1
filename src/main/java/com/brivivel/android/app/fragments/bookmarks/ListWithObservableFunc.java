package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

/**
 * Binds one Observable value at creation. That same value is passed to the fragment on every call,
 * together with each incoming feature list.
 */
final class ListWithObservableFunc implements Func1<List<String>, Observable> {

    private final FavoritesNotesPagerFragment fragment;
    private final Observable observable;

    private ListWithObservableFunc(FavoritesNotesPagerFragment fragment, Observable observable) {
        this.fragment = fragment;
        this.observable = observable;
    }

    public static Func1<List<String>, Observable> create(
            FavoritesNotesPagerFragment fragment,
            Observable observable
    ) {
        return new ListWithObservableFunc(fragment, observable);
    }

    @Override
    public Observable call(List<String> features) {
        return fragment.removedGroup(observable, features);
    }

}
