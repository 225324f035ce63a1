/*
 * Turns a Func2 over two groups into a Comparator, so a sort function such as GroupSortFunction
 * can drive Collections.sort.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Group;

import java.util.Comparator;

import rx.functions.Func2;

final class GroupComparatorAdapter implements Comparator {

    private final Func2 function;

    private GroupComparatorAdapter(Func2 function) {
        this.function = function;
    }

    public static Comparator create(Func2 function) {
        return new GroupComparatorAdapter(function);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // The function may return any Number, and intValue truncates it, so a Double 0.5 would
        // become 0 and count as equal.
        Number res = (Number) function.call(((Group) lhs), (Group) rhs);
        return res.intValue();
    }
}
