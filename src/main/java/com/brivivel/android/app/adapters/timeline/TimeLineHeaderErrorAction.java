package com.brivivel.android.app.adapters.timeline;

final class TimeLineHeaderErrorAction implements rx.functions.Action1 {

    /**
     * Stateless, so one shared instance is enough; values must be Throwable.
     */
    private final static TimeLineHeaderErrorAction INSTANCE = new TimeLineHeaderErrorAction();

    private TimeLineHeaderErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        TimeLineHeaderViewHolder.onFillHeaderError((Throwable) o);
    }
}
