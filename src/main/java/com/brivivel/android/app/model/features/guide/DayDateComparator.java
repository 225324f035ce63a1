/*
 * Shared stateless comparator ordering Day objects by ascending date; arguments that are not Day
 * instances fail with ClassCastException.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;

import java.util.Comparator;

final class DayDateComparator implements Comparator {

    private static final DayDateComparator instance = new DayDateComparator();

    private DayDateComparator() {

    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return (((Day) lhs).date).compareTo(((Day) rhs).date);
    }
}
