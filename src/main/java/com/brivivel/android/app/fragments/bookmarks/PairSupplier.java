package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

import rx.functions.Func0;

/**
 * Each call asks FavoritesFragment.stringIdPairFunc again, using the pair fixed at creation.
 */
final class PairSupplier implements Func0<Pair<String, String>> {

    private final Pair<String, String> pair;

    private PairSupplier(Pair<String, String> pair) {
        this.pair = pair;
    }

    public static Func0<Pair<String, String>> create(Pair<String, String> pair) {
        return new PairSupplier(pair);
    }

    @Override
    public Pair<String, String> call() {
        return FavoritesFragment.stringIdPairFunc(pair);
    }

}
