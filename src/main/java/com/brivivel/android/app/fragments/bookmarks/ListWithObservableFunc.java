package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

import rx.functions.Func1;

/**
 * Binds one rx.Observable value at creation. That same value is passed to the fragment on every call,
 * together with each incoming feature list.
 */
final class ListWithObservableFunc implements Func1<List<String>, rx.Observable> {

    private final FavoritesNotesPagerFragment fragment;
    private final rx.Observable observable;

    private ListWithObservableFunc(FavoritesNotesPagerFragment fragment, rx.Observable observable) {
        this.fragment = fragment;
        this.observable = observable;
    }

    public static Func1<List<String>, rx.Observable> create(
            FavoritesNotesPagerFragment fragment,
            rx.Observable observable
    ) {
        return new ListWithObservableFunc(fragment, observable);
    }

    @Override
    public rx.Observable call(List<String> features) {
        return fragment.listWithObservableFunc(observable, features);
    }

}
