/*
 * Stateless Func1 that maps each emitted Integer through LeftMenuFragment.hasUnread. getInstance
 * returns the same shared instance on every call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func1;

final class IntegerMapper implements Func1 {

    private static final IntegerMapper instance = new IntegerMapper();

    private IntegerMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object integer) {
        return LeftMenuFragment.hasUnread((Integer) integer);
    }
}
