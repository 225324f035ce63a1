/*
 * Builds a SignupFragment with an empty arguments bundle; newSignupFragment is the one-call form.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

/**
 * Builds a SignupFragment; it takes no arguments.
 */
public final class SignupFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SignupFragmentBuilder() {
  }

  public static SignupFragment newSignupFragment() {
    return new SignupFragmentBuilder().build();
  }

  public SignupFragment build() {
    SignupFragment fragment = new SignupFragment();
    // Every build passes this same Bundle instance, so fragments built from one builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
