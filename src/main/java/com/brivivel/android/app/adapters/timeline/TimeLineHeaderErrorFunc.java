/*
 * Stateless error-mapping function for the timeline header: the single shared instance turns each
 * Throwable into whatever the static nullOnError returns.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Func1;

final class TimeLineHeaderErrorFunc implements Func1 {

    private final static TimeLineHeaderErrorFunc INSTANCE = new TimeLineHeaderErrorFunc();

    private TimeLineHeaderErrorFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return TimeLineHeaderViewHolder.nullOnError((Throwable) o);
    }
}
