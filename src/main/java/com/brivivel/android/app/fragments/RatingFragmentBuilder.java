package com.brivivel.android.app.fragments;

import android.os.Bundle;

/**
 * Builds the argument Bundle that injectArguments later reads back. All four keys are required.
 */
public final class RatingFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public RatingFragmentBuilder(String featureId, String featureType, String objectId, String objectType) {
    // Keys must match the strings injectArguments checks, or the fragment throws when its
    // arguments are read.
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureType", featureType);
    mArguments.putString("objectId", objectId);
    mArguments.putString("objectType", objectType);
  }

  /**
   * Shortcut for building a new RatingFragment from the four arguments.
   */
  public static RatingFragment newRatingFragment(String featureId, String featureType, String objectId, String objectType) {
    return new RatingFragmentBuilder(featureId, featureType, objectId, objectType).build();
  }

  /**
   * Injects the arguments in the current instance with the ones specified in {@code args}.
   *
   * @param instance the instance to inject the argument into.
   */
  public static final void injectArguments(RatingFragment instance) {
    // Keys are checked one at a time, so the first missing key names the error. Only presence is
    // checked: a key stored with a null value passes and leaves its field null.
    Bundle args = instance.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("featureType")) {
      throw new IllegalStateException("required argument featureType is not set");
    }
    instance.featureType = args.getString("featureType");
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    instance.featureId = args.getString("featureId");
    if (!args.containsKey("objectId")) {
      throw new IllegalStateException("required argument objectId is not set");
    }
    instance.objectId = args.getString("objectId");
    if (!args.containsKey("objectType")) {
      throw new IllegalStateException("required argument objectType is not set");
    }
    instance.objectType = args.getString("objectType");

  }

  /**
   * Inject the arguments set on this Builder into the supplied object.
   *
   * @param object the instance to inject the argument into.
   */
  public <T extends RatingFragment> T build(T object) {
    // Use this overload to apply the arguments to a subclass instance.
    object.setArguments(mArguments);
    return object;
  }

  public RatingFragment build() {
    RatingFragment fragment = new RatingFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
