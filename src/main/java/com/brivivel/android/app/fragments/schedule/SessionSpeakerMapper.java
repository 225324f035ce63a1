package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Func1;

/**
 * Keeps the fragment because the static speaksInSession needs it passed in. Inputs must be Speaker
 * instances.
 */
final class SessionSpeakerMapper implements Func1 {

    private final SessionFragment fragment;

    private SessionSpeakerMapper(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(SessionFragment fragment) {
        return new SessionSpeakerMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.speaksInSession(fragment, ((Speaker) o));
    }
}
