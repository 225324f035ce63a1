/*
 * Gives AttendeeAdapter's row binding the badge-position reader as a raw Func1.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * Stateless singleton. Each Attendee is passed to AttendeeAdapter.position; any other type
 * fails the cast.
 */
final class AttendeePositionMapper implements Func1 {
    private static final AttendeePositionMapper INSTANCE = new AttendeePositionMapper();

    private AttendeePositionMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // The raw Func1 returns Object, so the caller casts the result to String.
        return AttendeeAdapter.position((Attendee) o);
    }
}
