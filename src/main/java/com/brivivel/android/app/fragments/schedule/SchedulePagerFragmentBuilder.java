package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * Builds the arguments of a SchedulePagerFragment: the schedule feature and its title.
 */
public final class SchedulePagerFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SchedulePagerFragmentBuilder(String featureId, String title) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("title", title);
  }

  public static final void injectArguments(SchedulePagerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
  }

  public SchedulePagerFragment build() {
    SchedulePagerFragment fragment = new SchedulePagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
