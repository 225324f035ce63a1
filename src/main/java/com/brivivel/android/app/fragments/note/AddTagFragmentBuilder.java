/*
 * Puts appId and eventId into an AddTagFragment's arguments and reads them back into its fields.
 * build or newAddTagFragment makes the fragment; injectArguments later copies the two values into
 * the fragment and fails if either key is missing.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

/**
 * Builds the arguments of an AddTagFragment: the app and the event whose items it offers.
 */
public final class AddTagFragmentBuilder {
  /**
   * One Bundle per builder, filled by the constructor.
   */
  private final Bundle mArguments = new Bundle();

  public AddTagFragmentBuilder(String appId, String eventId) {
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  public static AddTagFragment newAddTagFragment(String appId, String eventId) {
    return new AddTagFragmentBuilder(appId, eventId).build();
  }

  /**
   * containsKey lets a key with a null value through, so appId or eventId can still end up null.
   */
  public static final void injectArguments(AddTagFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null || !args.containsKey("appId") || !args.containsKey("eventId")) {
      throw new IllegalStateException("required arguments appId and eventId are not set");
    }
    fragment.appId = args.getString("appId");
    fragment.eventId = args.getString("eventId");
  }

  public AddTagFragment build() {
    AddTagFragment fragment = new AddTagFragment();
    // The builder's own Bundle is set, not a copy, so two builds from one builder share their
    // arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
