/*
 * Puts the attendee id into a fragment's arguments under the key "attendeeId"; injectArguments
 * reads it back into the fragment's attendeeId field.
 */
package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;

/**
 * Builds the arguments of an AttendeeProfileFragment: the attendee it shows.
 */
public final class AttendeeProfileFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AttendeeProfileFragmentBuilder(String attendeeId) {
    mArguments.putString("attendeeId", attendeeId);
  }

  public static final void injectArguments(AttendeeProfileFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing bundle or key throws; a key stored with a null id passes, leaving attendeeId null.
    if (args == null || !args.containsKey("attendeeId")) {
      throw new IllegalStateException("required argument attendeeId is not set");
    }
    fragment.attendeeId = args.getString("attendeeId");
  }

  public AttendeeProfileFragment build() {
    AttendeeProfileFragment fragment = new AttendeeProfileFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
