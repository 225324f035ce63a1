/*
 * Shared stateless Func1 that maps an Attendee to its getTimeStamp result; getInstance always
 * returns the same object, and a non-Attendee argument throws ClassCastException.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeTimeStampAltFunc implements Func1 {

    private static final AttendeeTimeStampAltFunc instance = new AttendeeTimeStampAltFunc();

    private AttendeeTimeStampAltFunc() {
        //empty
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object attendee) {
        return ((Attendee)attendee).getTimeStamp();
    }
}
