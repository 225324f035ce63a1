package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * Stateless singleton. Each Attendee is passed to AttendeeAdapter.access$1800; any other type
 * fails the cast.
 */
final class AttendeeMapperFirst implements Func1 {
    private static final AttendeeMapperFirst INSTANCE = new AttendeeMapperFirst();

    private AttendeeMapperFirst() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return AttendeeAdapter.access$1800((Attendee) o);
    }
}
