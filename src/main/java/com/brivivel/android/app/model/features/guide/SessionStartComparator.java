/*
 * Shared stateless comparator ordering sessions by ascending start time through startTime's own
 * compareTo; ScheduleFeature applies it after the priority sort, so priority breaks ties.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Session;

import java.util.Comparator;

final class SessionStartComparator implements Comparator {

    private static final SessionStartComparator instance = new SessionStartComparator();

    private SessionStartComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return (((Session) lhs).startTime).compareTo(((Session) rhs).startTime);
    }
}
