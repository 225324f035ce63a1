/*
 * ButterKnife action that fills a group of avatar views from one attendee list: ButterKnife calls
 * apply once per view with its position in the group, and each call binds that slot through
 * onBindAvatar.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.List;

final class RecentAttendeesBindAction implements ButterKnife.Action {

    private final List attendees;

    private RecentAttendeesBindAction(List attendees) {
        this.attendees = attendees;
    }

    public static ButterKnife.Action create(List attendees) {
        return new RecentAttendeesBindAction(attendees);
    }

    @Override
    public void apply(View view, int index) {
        RecentAttendeesViewHolder.onBindAvatar(attendees, (ImageView) view, index);
    }
}
