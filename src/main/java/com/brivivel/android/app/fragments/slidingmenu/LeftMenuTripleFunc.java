/*
 * Func1 that maps each Triple element through LeftMenuFragment.keepAgenda for the captured
 * fragment, emitting whatever that returns; the raw Triple is passed without checking its
 * component types.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.Triple;

import rx.functions.Func1;

final class LeftMenuTripleFunc implements Func1 {

    private final LeftMenuFragment fragment;

    private LeftMenuTripleFunc(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(final LeftMenuFragment fragment) {
        return new LeftMenuTripleFunc(fragment);
    }

    @Override
    public Object call(Object triple) {
        return LeftMenuFragment.keepAgenda(fragment, (Triple) triple);
    }
}
