package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * Builds the arguments of a DayFragment: the day, its schedule feature and its page.
 */
public final class DayFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public DayFragmentBuilder(String dayId, String featureId, int position) {
    mArguments.putString("dayId", dayId);
    mArguments.putString("featureId", featureId);
    mArguments.putInt("position", position);
  }

  public static final void injectArguments(DayFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("dayId")) {
      throw new IllegalStateException("required argument dayId is not set");
    }
    fragment.dayId = args.getString("dayId");
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if (!args.containsKey("position")) {
      throw new IllegalStateException("required argument position is not set");
    }
    fragment.position = args.getInt("position");
  }

  public DayFragment build() {
    DayFragment fragment = new DayFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
