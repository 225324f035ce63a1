package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Group;

import java.util.Comparator;

import rx.c.f_2;

/**
 * Wraps a two-argument function that returns a Number so it can serve as a Comparator of Group.
 */
final class GroupComparatorAdapter implements Comparator {

    private final f_2 function;

    private GroupComparatorAdapter(f_2 function) {
        this.function = function;
    }

    public static Comparator create(f_2 function) {
        return new GroupComparatorAdapter(function);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        Number res = (Number) function.a(((Group) lhs), (Group) rhs);
        // The Number result is narrowed to an int with intValue.
        return res.intValue();
    }
}
