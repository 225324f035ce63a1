/*
 * Stateless Func2 that casts two emitted values to Boolean and merges them through
 * LeftMenuFragment.either. getInstance returns one shared instance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func2;

final class BooleanCombiner implements Func2 {

    private static final BooleanCombiner instance = new BooleanCombiner();

    private BooleanCombiner() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object b1, Object b2) {
        return LeftMenuFragment.either((Boolean) b1, (Boolean) b2);
    }
}
