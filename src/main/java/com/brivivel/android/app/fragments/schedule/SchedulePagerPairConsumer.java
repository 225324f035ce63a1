package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

/**
 * Takes a raw android.util.Pair. Its contents are not checked here, so element types are left to
 * onPagerPair.
 */
final class SchedulePagerPairConsumer implements rx.functions.Action1 {

    private final SchedulePagerFragment fragment;

    private SchedulePagerPairConsumer(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SchedulePagerFragment fragment) {
        return new SchedulePagerPairConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SchedulePagerFragment.onPagerPair(fragment, ((Pair) o));
    }
}
