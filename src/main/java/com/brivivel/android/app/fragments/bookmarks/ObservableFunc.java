package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Func1;

/**
 * Stateless shared function. Passes each rx.Observable value to FavoritesFragment.observableFunc and
 * returns its result.
 */
final class ObservableFunc implements Func1<rx.Observable, rx.Observable> {

    private static final ObservableFunc INSTANCE = new ObservableFunc();

    private ObservableFunc() {
        //no impl
    }

    public static Func1<rx.Observable, rx.Observable> getInstance() {
        return INSTANCE;
    }

    @Override
    public rx.Observable call(rx.Observable briefcases) {
        return FavoritesFragment.observableFunc(briefcases);
    }

}
