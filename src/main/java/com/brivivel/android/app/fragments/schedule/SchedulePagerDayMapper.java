/*
 * Maps each Day through the static SchedulePagerFragment.getPagerDay. It captures nothing, so the
 * single instance from instance() is reused by every stream.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class SchedulePagerDayMapper implements Func1 {

    private static final SchedulePagerDayMapper INSTANCE = new SchedulePagerDayMapper();

    private SchedulePagerDayMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SchedulePagerFragment.getPagerDay(((Day) o));
    }
}
