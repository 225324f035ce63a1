/*
 * Stateless Func1 that maps each emitted Triple to the value of LeftMenuFragment.scheduleCounts.
 * It uses one shared instance from getInstance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.Triple;

import rx.functions.Func1;

final class TripleMapper implements Func1 {

    private static final TripleMapper instance = new TripleMapper();

    private TripleMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object triple) {
        return LeftMenuFragment.scheduleCounts((Triple) triple);
    }
}
