package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

/**
 * Needs no captured state, so a single shared instance maps every Day.
 */
final class SchedulePagerDayMapper implements rx.functions.Func1 {

    private static final SchedulePagerDayMapper INSTANCE = new SchedulePagerDayMapper();

    private SchedulePagerDayMapper() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SchedulePagerFragment.getPagerDay(((Day) o));
    }
}
