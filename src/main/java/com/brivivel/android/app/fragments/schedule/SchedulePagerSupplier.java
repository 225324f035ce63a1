/*
 * Defers SchedulePagerFragment.getPagerData for one fragment until call is invoked, so the data is
 * read each time the Func0 runs, not when it is created.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.functions.Func0;

final class SchedulePagerSupplier implements Func0 {

    private final SchedulePagerFragment fragment;

    private SchedulePagerSupplier(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func0 create(SchedulePagerFragment fragment) {
        return new SchedulePagerSupplier(fragment);
    }

    @Override
    public Object call() {
        return SchedulePagerFragment.getPagerData(fragment);
    }
}
