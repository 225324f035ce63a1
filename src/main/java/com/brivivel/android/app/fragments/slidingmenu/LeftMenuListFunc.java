/*
 * Stateless Func1 reused through one shared instance: each emitted list goes to
 * LeftMenuFragment.filterMenuItems, whose result replaces it downstream.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Func1;

final class LeftMenuListFunc implements Func1 {

    private static final LeftMenuListFunc INSTANCE = new LeftMenuListFunc();

    private LeftMenuListFunc() {
    }

    public static Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object items) {
        return LeftMenuFragment.filterMenuItems((List) items);
    }
}
