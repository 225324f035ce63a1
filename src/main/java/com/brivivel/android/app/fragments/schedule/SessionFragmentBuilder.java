package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Session;

/**
 * Builds the arguments of a SessionFragment: the session's id, and the session itself when the
 * caller has it, so that the screen shows it before the config comes.
 */
public final class SessionFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SessionFragmentBuilder(String sessionId) {
    mArguments.putString("sessionId", sessionId);
  }

  public static SessionFragment newSessionFragment(String sessionId) {
    return new SessionFragmentBuilder(sessionId).build();
  }

  public SessionFragmentBuilder initialSession(Session session) {
    mArguments.putParcelable("session", session);
    return this;
  }

  public static final void injectArguments(SessionFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("sessionId")) {
      throw new IllegalStateException("required argument sessionId is not set");
    }
    fragment.sessionId = args.getString("sessionId");
    if (args.containsKey("session")) {
      fragment.session = args.getParcelable("session");
    }
  }

  public <F extends SessionFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public SessionFragment build() {
    SessionFragment fragment = new SessionFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
