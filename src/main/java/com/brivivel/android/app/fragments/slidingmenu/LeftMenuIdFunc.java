/*
 * Maps each Long element to the result of LeftMenuFragment.findItemById on the fragment captured
 * at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func1;

final class LeftMenuIdFunc implements Func1 {

    private final LeftMenuFragment fragment;

    private LeftMenuIdFunc(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(LeftMenuFragment fragment) {
        return new LeftMenuIdFunc(fragment);
    }

    @Override
    public Object call(Object aLong) {
        // The cast needs a boxed Long; an Integer element throws ClassCastException rather than
        // widening.
        return LeftMenuFragment.findItemById(
                fragment,
                (Long) aLong);
    }
}
