/*
 * Func1 that, for each emitted Long, calls NotificationCenterFragment.reloadOnTick with the
 * ReactiveDataFacade captured by create and returns its result. A non-Long value throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func1;

final class NotificationCenterIdMapper implements Func1 {

    private final ReactiveDataFacade dataFacade;

    private NotificationCenterIdMapper(ReactiveDataFacade f) {
        this.dataFacade = f;
    }

    public static Func1 create(ReactiveDataFacade f) {
        return new NotificationCenterIdMapper(f);
    }

    @Override
    public Object call(Object x) {
        return NotificationCenterFragment.reloadOnTick(dataFacade, (Long) x);
    }
}
