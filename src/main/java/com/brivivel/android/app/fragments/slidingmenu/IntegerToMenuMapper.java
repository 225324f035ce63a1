/*
 * Stateless Func1 that turns each emitted Integer into the value of LeftMenuFragment.hasUncleared.
 * It is shared through the one instance returned by getInstance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func1;

final class IntegerToMenuMapper implements Func1 {

    private static final IntegerToMenuMapper instance = new IntegerToMenuMapper();

    private IntegerToMenuMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object integer) {
        return LeftMenuFragment.hasUncleared((Integer) integer);
    }
}
