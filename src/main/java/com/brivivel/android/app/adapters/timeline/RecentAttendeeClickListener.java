/*
 * Per-attendee click listener for the recent-attendees row: each instance captures one holder and
 * one Attendee, so a click on any avatar reports which attendee it belonged to, along with the
 * view, to onAttendeeClick.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;

final class RecentAttendeeClickListener implements View.OnClickListener {

    private final RecentAttendeesViewHolder holder;
    private final Attendee attendee;

    private RecentAttendeeClickListener(RecentAttendeesViewHolder holder, Attendee attendee) {
        this.holder = holder;
        this.attendee = attendee;
    }

    public static View.OnClickListener create(RecentAttendeesViewHolder holder, Attendee attendee) {
        return new RecentAttendeeClickListener(holder, attendee);
    }

    @Override
    public void onClick(View v) {
        RecentAttendeesViewHolder.onAttendeeClick(holder, attendee, v);
    }
}
