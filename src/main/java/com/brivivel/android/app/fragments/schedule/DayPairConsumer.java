package com.brivivel.android.app.fragments.schedule;

/**
 * Forwards each android.support.v4.util.Pair value, together with the captured fragment, to
 * DayFragment.onDayPair.
 */
final class DayPairConsumer implements rx.functions.Action1 {

    private final DayFragment fragment;

    private DayPairConsumer(DayFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(DayFragment fragment) {
        return new DayPairConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        DayFragment.onDayPair(fragment, ((android.support.v4.util.Pair) o));
    }
}
