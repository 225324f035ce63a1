package com.brivivel.android.app.fragments.schedule;

final class SchedulePagerSupplier implements rx.functions.Func0 {

    private final SchedulePagerFragment fragment;

    private SchedulePagerSupplier(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func0 create(SchedulePagerFragment fragment) {
        return new SchedulePagerSupplier(fragment);
    }

    @Override
    public Object call() {
        // getPagerData runs afresh on every call for the captured fragment. Nothing is cached
        // between invocations.
        return SchedulePagerFragment.getPagerData(fragment);
    }
}
