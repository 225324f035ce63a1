package com.brivivel.android.app.fragments.schedule;

/**
 * Forwards each android.support.v4.g.i value, together with the captured fragment, to
 * DayFragment.onDayPair.
 */
final class DayPairConsumer implements rx.c.b_2 {

    private final DayFragment fragment;

    private DayPairConsumer(DayFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(DayFragment fragment) {
        return new DayPairConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        DayFragment.onDayPair(fragment, ((android.support.v4.g.i) o));
    }
}
