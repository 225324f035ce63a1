/*
 * Stateless Func2 that packs two emitted lists into an android.util.Pair, with events first and
 * notifications second. Later steps then receive both lists as one value.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.util.List;

import rx.functions.Func2;

final class ListPairCombiner implements Func2 {

    private static final ListPairCombiner instance = new ListPairCombiner();

    private ListPairCombiner() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object events, Object notifications) {
        return Pair.create((List) events, (List) notifications);
    }
}
