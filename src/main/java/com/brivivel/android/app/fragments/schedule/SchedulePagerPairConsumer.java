package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

import rx.functions.Action1;

/**
 * Takes a raw android.util.Pair. Its contents are not checked here, so element types are left to
 * applyColors.
 */
final class SchedulePagerPairConsumer implements Action1 {

    private final SchedulePagerFragment fragment;

    private SchedulePagerPairConsumer(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SchedulePagerFragment fragment) {
        return new SchedulePagerPairConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SchedulePagerFragment.applyColors(fragment, ((Pair) o));
    }
}
