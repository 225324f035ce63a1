package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;

import rx.c.e_2;

final class DaySessionsFunc implements e_2 {

    private static final DaySessionsFunc instance = new DaySessionsFunc();

    private DaySessionsFunc() {
    }

    public static e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object day) {
        // Returns the Day's own sessions list, not a copy, so edits reach the Day.
        return ((Day) day).sessions;
    }

}
