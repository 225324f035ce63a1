package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.Comparator;

final class RevComparator implements Comparator {
    private static final RevComparator INSTANCE = new RevComparator();
    private RevComparator() {}
    public static Comparator getInstance() {
        return INSTANCE;
    }

    /**
     * Orders by rev as plain strings, so "9" sorts after "10"; a null rev, not yet published,
     * sorts first.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        final String left = ((Briefcase) lhs).rev;
        final String right = ((Briefcase) rhs).rev;
        return left == null ? (right == null ? 0 : -1) : right == null ? 1 : left.compareTo(right);
    }
}
