/*
 * Combines a Boolean and an Integer, in that order, into an android.util.Pair as an RxJava Func2.
 * One stateless instance from instance() is shared by every caller.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

import rx.functions.Func2;

final class BooleanIntegerPairCombiner implements Func2 {

    private static final BooleanIntegerPairCombiner INSTANCE = new BooleanIntegerPairCombiner();

    private BooleanIntegerPairCombiner() {}

    public static Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o1, Object o2) {
        return Pair.create(((Boolean) o1), ((Integer) o2));
    }
}
