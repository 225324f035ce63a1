/*
 * Single shared Func1 returning an attendee's getTimeStamp value; the argument is cast to
 * Attendee, so passing any other type throws ClassCastException.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeTimeStampFunc implements Func1 {

    private static final AttendeeTimeStampFunc instance = new AttendeeTimeStampFunc();

    private AttendeeTimeStampFunc() {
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
