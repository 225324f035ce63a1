package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

import rx.functions.Func1;

/**
 * Binds one rx.e_2 value at creation. That same value is passed to the fragment on every call,
 * together with each incoming feature list.
 */
final class ListWithObservableFunc implements Func1<List<Feature>, rx.e_2> {

    private final FavoritesNotesPagerFragment fragment;
    private final rx.e_2 observable;

    private ListWithObservableFunc(FavoritesNotesPagerFragment fragment, rx.e_2 observable) {
        this.fragment = fragment;
        this.observable = observable;
    }

    public static Func1<List<Feature>, rx.e_2> create(
            FavoritesNotesPagerFragment fragment,
            rx.e_2 observable
    ) {
        return new ListWithObservableFunc(fragment, observable);
    }

    @Override
    public rx.e_2 call(List<Feature> features) {
        return fragment.listWithObservableFunc(observable, features);
    }

}
