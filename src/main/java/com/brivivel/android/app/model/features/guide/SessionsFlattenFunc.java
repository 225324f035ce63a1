package com.brivivel.android.app.model.features.guide;

import rx.c.e_2;

final class SessionsFlattenFunc implements e_2 {

    private static final SessionsFlattenFunc instance = new SessionsFlattenFunc();

    private SessionsFlattenFunc() {
    }

    public static e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object source) {
        // Applies DaySessionsFunc to the source; getBookmarkableItems uses this to gather the
        // sessions of every day.
        return ((rx.e_2) source).h(DaySessionsFunc.getInstance());
    }

}
