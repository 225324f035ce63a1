/*
 * Gives AttendeeAdapter.setItems its sort-key reader as a raw Func1, which is passed to
 * Utils.compareBy there.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * Stateless singleton. Each Attendee is passed to AttendeeAdapter.sortName; any other type
 * fails the cast.
 */
final class AttendeeSortNameMapper implements Func1 {
    private static final AttendeeSortNameMapper INSTANCE = new AttendeeSortNameMapper();

    private AttendeeSortNameMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // The key is the lower-cased name as an Object; comparing two keys happens in
        // Utils.compareBy.
        return AttendeeAdapter.sortName((Attendee) o);
    }
}
