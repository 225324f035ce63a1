/*
 * Click listener that binds one fragment and one attendee at creation, so each click opens that
 * attendee's profile through ChatFragment.openProfile, which also receives the clicked view.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;

final class ChatAttendeeClickAction implements View.OnClickListener {
    private final ChatFragment fragment;
    private final Attendee attendee;

    private ChatAttendeeClickAction(ChatFragment fragment, Attendee attendee) {
        this.fragment = fragment;
        this.attendee = attendee;
    }

    /**
     * Each call makes a new listener, because the attendee is fixed per instance and cannot be
     * changed later.
     */
    public static View.OnClickListener create(ChatFragment fragment, Attendee attendee) {
        return new ChatAttendeeClickAction(fragment, attendee);
    }

    @Override
    public void onClick(View view) {
        ChatFragment.openProfile(fragment, attendee, view);
    }
}
