package com.brivivel.android.app.fragments.bookmarks;

import android.support.v7.widget.RecyclerView;

import rx.functions.Func2;

/**
 * Stateless shared instance. Forwards an adapter and position to
 * FavoritesFragment.hasDivider and returns its result unchanged.
 */
final class AdapterPositionFunc implements Func2<RecyclerView.Adapter, Integer, Boolean> {

    private static final AdapterPositionFunc INSTANCE = new AdapterPositionFunc();

    private AdapterPositionFunc() {
        //no impl
    }

    public static Func2<RecyclerView.Adapter, Integer, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(RecyclerView.Adapter adapter, Integer position) {
        return FavoritesFragment.hasDivider(adapter, position);
    }

}
