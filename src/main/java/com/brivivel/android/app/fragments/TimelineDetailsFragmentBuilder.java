/*
 * Carries a timeline entry id into a TimelineDetailsFragment: the constructor stores it in a
 * Bundle, build() attaches that Bundle as the fragment's arguments, and injectArguments later
 * copies it back into the fragment's entryId field.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

/**
 * Builds the arguments of a TimelineDetailsFragment: the entry it shows.
 */
public final class TimelineDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TimelineDetailsFragmentBuilder(String entryId) {
    mArguments.putString("entryId", entryId);
  }

  public static final void injectArguments(TimelineDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    // Only the key's presence is checked, not its value, so a null id written by the constructor
    // still passes.
    if (args == null || !args.containsKey("entryId")) {
      throw new IllegalStateException("required argument entryId is not set");
    }
    fragment.entryId = args.getString("entryId");
  }

  public TimelineDetailsFragment build() {
    TimelineDetailsFragment fragment = new TimelineDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
