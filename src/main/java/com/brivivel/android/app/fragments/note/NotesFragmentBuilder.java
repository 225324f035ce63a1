/*
 * Collects a NotesFragment's arguments in one Bundle, which build attaches to a new fragment.
 * injectArguments later reads the same keys back into that fragment's fields, so both sides must
 * use the same key strings.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

/**
 * Builds the arguments of a NotesFragment: the app and the event whose notes it lists, and
 * optionally the one item whose notes it keeps.
 */
public final class NotesFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public NotesFragmentBuilder(String appId, String eventId) {
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  public NotesFragmentBuilder taggableId(String taggableId) {
    mArguments.putString("taggableId", taggableId);
    return this;
  }

  public static final void injectArguments(NotesFragment fragment) {
    Bundle args = fragment.getArguments();
    // appId and eventId are required: missing arguments, or either key absent, fail with
    // IllegalStateException. taggableId may be absent, and then it reads back as null.
    if (args == null || !args.containsKey("appId") || !args.containsKey("eventId")) {
      throw new IllegalStateException("required arguments appId and eventId are not set");
    }
    fragment.appId = args.getString("appId");
    fragment.eventId = args.getString("eventId");
    fragment.taggableId = args.getString("taggableId");
  }

  public NotesFragment build() {
    NotesFragment fragment = new NotesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
