/*
 * Supplies an Integer position computed by the static FavoritesFragment.positionOf from an
 * adapter-and-Integer pair fixed at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;

import rx.functions.Func0;

/**
 * Each call asks FavoritesFragment.positionOf again, using the pair fixed at creation.
 */
final class PairSupplier implements Func0<Integer> {

    /**
     * Kept by reference, so each call passes the same adapter object to positionOf as it is at
     * that moment.
     */
    private final Pair<RecyclerView.Adapter, Integer> pair;

    private PairSupplier(Pair<RecyclerView.Adapter, Integer> pair) {
        this.pair = pair;
    }

    public static Func0<Integer> create(Pair<RecyclerView.Adapter, Integer> pair) {
        return new PairSupplier(pair);
    }

    @Override
    public Integer call() {
        return FavoritesFragment.positionOf(pair);
    }

}
