/*
 * Takes a whole rx.Observable for each emission rather than a plain value, so it works on a stream
 * of streams. Inputs that are not Observables fail the cast with ClassCastException.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless and shared. Each Observable input goes to SessionFragment.getSessionSubscription.
 */
final class SessionSubscriptionMapper implements Func1 {

    private static final SessionSubscriptionMapper INSTANCE = new SessionSubscriptionMapper();

    private SessionSubscriptionMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.getSessionSubscription(((Observable) o));
    }
}
