package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

/**
 * Takes a raw android.util.Pair. Its contents are not checked here, so element types are left to
 * onPagerPair.
 */
final class SchedulePagerPairConsumer implements rx.c.b_2 {

    private final SchedulePagerFragment fragment;

    private SchedulePagerPairConsumer(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(SchedulePagerFragment fragment) {
        return new SchedulePagerPairConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SchedulePagerFragment.onPagerPair(fragment, ((Pair) o));
    }
}
