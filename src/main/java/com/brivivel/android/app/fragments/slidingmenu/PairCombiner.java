package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.util.List;

/**
 * Holds no state; one shared instance creates every Pair.
 */
final class PairCombiner implements rx.c.f_2 {

    private static final PairCombiner instance = new PairCombiner();

    private PairCombiner() {
    }

    public static rx.c.f_2 getInstance() {
        return instance;
    }

    /**
     * The String goes first and the List second; if the sources are swapped, the casts throw
     * ClassCastException.
     */
    @Override
    public Object a(Object s, Object eventsWithFeature) {
        return Pair.create((String) s, (List) eventsWithFeature);
    }
}
