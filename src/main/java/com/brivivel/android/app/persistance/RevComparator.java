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
     * Orders by rev as plain strings, so "9" sorts after "10"; a null rev on either side throws.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        return ((Briefcase) lhs).rev.compareTo(((Briefcase) rhs).rev);
    }
}
