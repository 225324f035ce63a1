package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Func1;

/**
 * Stateless shared function. Passes each rx.e_2 value to FavoritesFragment.observableFunc and
 * returns its result.
 */
final class ObservableFunc implements Func1<rx.e_2, rx.e_2> {

    private static final ObservableFunc INSTANCE = new ObservableFunc();

    private ObservableFunc() {
        //no impl
    }

    public static Func1<rx.e_2, rx.e_2> getInstance() {
        return INSTANCE;
    }

    @Override
    public rx.e_2 call(rx.e_2 briefcases) {
        return FavoritesFragment.observableFunc(briefcases);
    }

}
