package com.brivivel.android.app.fragments.bookmarks;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless shared function. Passes each Observable value to FavoritesFragment.unpersonalizedFeatures and
 * returns its result.
 */
final class ObservableFunc implements Func1<Observable, Observable> {

    private static final ObservableFunc INSTANCE = new ObservableFunc();

    private ObservableFunc() {
        //no impl
    }

    public static Func1<Observable, Observable> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable call(Observable briefcases) {
        return FavoritesFragment.unpersonalizedFeatures(briefcases);
    }

}
