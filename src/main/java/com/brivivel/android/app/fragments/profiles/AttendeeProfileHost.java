package com.brivivel.android.app.fragments.profiles;

/**
 * A screen that shows attendees' profiles.
 */
public interface AttendeeProfileHost {
}
