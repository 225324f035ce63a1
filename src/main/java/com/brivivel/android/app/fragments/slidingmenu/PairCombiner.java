/*
 * Stateless Func2 that joins an emitted String and list into an android.util.Pair, with the string
 * first and the list second. It reuses one shared instance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.util.List;

import rx.functions.Func2;

final class PairCombiner implements Func2 {

    private static final PairCombiner instance = new PairCombiner();

    private PairCombiner() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object s, Object eventsWithFeature) {
        return Pair.create((String) s, (List) eventsWithFeature);
    }
}
