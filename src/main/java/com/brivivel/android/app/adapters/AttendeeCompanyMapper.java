package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * Stateless singleton. Each Attendee is passed to AttendeeAdapter.access$2000; any other type
 * fails the cast.
 */
final class AttendeeMapperThird implements Func1 {
    private static final AttendeeMapperThird INSTANCE = new AttendeeMapperThird();

    private AttendeeMapperThird() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return AttendeeAdapter.access$2000((Attendee) o);
    }
}
