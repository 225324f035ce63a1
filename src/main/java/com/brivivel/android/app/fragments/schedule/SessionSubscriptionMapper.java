package com.brivivel.android.app.fragments.schedule;

/**
 * Stateless and shared. Each rx.e_2 input goes to SessionFragment.getSessionSubscription.
 */
final class SessionSubscriptionMapper implements rx.c.e_2 {

    private static final SessionSubscriptionMapper INSTANCE = new SessionSubscriptionMapper();

    private SessionSubscriptionMapper() {}

    public static rx.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.getSessionSubscription(((rx.e_2) o));
    }
}
