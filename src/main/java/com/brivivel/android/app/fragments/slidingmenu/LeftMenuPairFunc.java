/*
 * Stateless shared Func1 that maps each android.util.Pair element through
 * LeftMenuFragment.eventsOf.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import rx.functions.Func1;

final class LeftMenuPairFunc implements Func1 {

    private static final LeftMenuPairFunc INSTANCE = new LeftMenuPairFunc();

    private LeftMenuPairFunc() {
    }

    public static Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pair) {
        // A non-Pair element fails this cast with ClassCastException.
        return LeftMenuFragment.eventsOf((Pair) pair);
    }
}
