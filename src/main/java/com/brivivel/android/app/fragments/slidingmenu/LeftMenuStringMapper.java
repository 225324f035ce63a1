/*
 * Func1 that maps each emitted String through LeftMenuFragment.unlockEvent for the fragment
 * captured by create. The result is returned as an untyped Object.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func1;

final class LeftMenuStringMapper implements Func1 {

    private final LeftMenuFragment fragment;

    private LeftMenuStringMapper(LeftMenuFragment f) {
        fragment = f;
    }

    public static Func1 create(LeftMenuFragment f) {
        return new LeftMenuStringMapper(f);
    }

    @Override
    public Object call(Object s) {
        return LeftMenuFragment.unlockEvent(fragment, (String) s);
    }
}
