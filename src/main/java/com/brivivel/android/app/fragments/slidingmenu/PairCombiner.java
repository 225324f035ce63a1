package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.util.List;

/**
 * Holds no state; one shared instance creates every Pair.
 */
final class PairCombiner implements rx.functions.Func2 {

    private static final PairCombiner instance = new PairCombiner();

    private PairCombiner() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    /**
     * The String goes first and the List second; if the sources are swapped, the casts throw
     * ClassCastException.
     */
    @Override
    public Object call(Object s, Object eventsWithFeature) {
        return Pair.create((String) s, (List) eventsWithFeature);
    }
}
