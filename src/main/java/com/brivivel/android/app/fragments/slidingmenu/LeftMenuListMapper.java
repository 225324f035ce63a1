/*
 * Stateless Func1 that casts each emitted value to a raw List and maps it to the result of
 * LeftMenuFragment.shownEvents. One shared instance serves all callers.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Func1;

final class LeftMenuListMapper implements Func1 {

    private static final LeftMenuListMapper instance = new LeftMenuListMapper();

    private LeftMenuListMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object items) {
        return LeftMenuFragment.shownEvents((List) items);
    }
}
