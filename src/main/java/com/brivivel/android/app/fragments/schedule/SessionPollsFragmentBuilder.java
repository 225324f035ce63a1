package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * Builds the arguments of a SessionPollsFragment: the id of the session whose polls it lists.
 */
public final class SessionPollsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SessionPollsFragmentBuilder(String sessionId) {
    mArguments.putString("sessionId", sessionId);
  }

  public static final void injectArguments(SessionPollsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("sessionId")) {
      throw new IllegalStateException("required argument sessionId is not set");
    }
    fragment.sessionId = args.getString("sessionId");
  }

  public <F extends SessionPollsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public SessionPollsFragment build() {
    SessionPollsFragment fragment = new SessionPollsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
