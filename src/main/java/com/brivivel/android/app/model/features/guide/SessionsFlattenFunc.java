/*
 * Given an Observable of days, returns an Observable that emits each day's sessions one by one,
 * using flatMapIterable with DaySessionsFunc.
 */
package com.brivivel.android.app.model.features.guide;

import rx.Observable;
import rx.functions.Func1;

final class SessionsFlattenFunc implements Func1 {

    private static final SessionsFlattenFunc instance = new SessionsFlattenFunc();

    private SessionsFlattenFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object source) {
        return ((Observable) source).flatMapIterable(DaySessionsFunc.getInstance());
    }

}
