/*
 * Stateless function that maps a Day to its sessions list; SessionsFlattenFunc uses it to expand
 * days into sessions.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DaySessionsFunc implements Func1 {

    private static final DaySessionsFunc instance = new DaySessionsFunc();

    private DaySessionsFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object day) {
        return ((Day) day).sessions;
    }

}
