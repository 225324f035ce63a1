/*
 * An RxJava Action1 that holds one DayFragment and pushes each emitted Pair into it. A new
 * instance is made for each fragment through create.
 */
package com.brivivel.android.app.fragments.schedule;

import android.support.v4.util.Pair;

import rx.functions.Action1;

/**
 * Forwards each Pair value, together with the captured fragment, to
 * DayFragment.showDay.
 */
final class DayPairConsumer implements Action1 {

    private final DayFragment fragment;

    private DayPairConsumer(DayFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(DayFragment fragment) {
        return new DayPairConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        // The value must be an android.support.v4.util.Pair, not an android.util.Pair, or the cast
        // throws ClassCastException.
        DayFragment.showDay(fragment, ((Pair) o));
    }
}
