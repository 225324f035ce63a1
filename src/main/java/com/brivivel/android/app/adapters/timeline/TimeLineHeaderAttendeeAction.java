package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

/**
 * Keeps the Context given at creation and passes it, with the holder and the cast Attendee, to
 * onAttendeeUpdated.
 */
final class TimeLineHeaderAttendeeAction implements Action1 {

    private final TimeLineHeaderViewHolder holder;
    private final Context context;

    private TimeLineHeaderAttendeeAction(TimeLineHeaderViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static Action1 create(TimeLineHeaderViewHolder holder, Context context) {
        return new TimeLineHeaderAttendeeAction(holder, context);
    }

    @Override
    public void call(Object o) {
        TimeLineHeaderViewHolder.onAttendeeUpdated(holder, context, (Attendee) o);
    }
}
