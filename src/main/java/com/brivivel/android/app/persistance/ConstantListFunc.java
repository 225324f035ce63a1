package com.brivivel.android.app.persistance;

import java.util.List;

final class ConstantListFunc implements rx.functions.Func1 {
    private final List list;

    private ConstantListFunc(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 of(List list) {
        return new ConstantListFunc(list);
    }

    /**
     * Ignores the save results and returns the list captured at construction.
     */
    @Override
    public Object call(Object saveResultList) {
        return list;
    }
}
