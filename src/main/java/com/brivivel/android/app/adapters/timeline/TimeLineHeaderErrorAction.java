/*
 * Stateless error callback for the timeline header: one shared instance casts each emitted value
 * to Throwable and passes it to onFillHeaderError.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Action1;

final class TimeLineHeaderErrorAction implements Action1 {

    private final static TimeLineHeaderErrorAction INSTANCE = new TimeLineHeaderErrorAction();

    private TimeLineHeaderErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        TimeLineHeaderViewHolder.onFillHeaderError((Throwable) o);
    }
}
