package com.brivivel.android.app.fragments.schedule;

/**
 * Stateless and shared. Each rx.Observable input goes to SessionFragment.getSessionSubscription.
 */
final class SessionSubscriptionMapper implements rx.functions.Func1 {

    private static final SessionSubscriptionMapper INSTANCE = new SessionSubscriptionMapper();

    private SessionSubscriptionMapper() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.getSessionSubscription(((rx.Observable) o));
    }
}
