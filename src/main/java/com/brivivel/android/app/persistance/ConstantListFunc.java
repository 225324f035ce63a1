/*
 * Ignores its input and returns the list given at creation. SaveAndPushFunc uses it to turn the
 * last save response into the merged list.
 */
package com.brivivel.android.app.persistance;

import java.util.List;

import rx.functions.Func1;

final class ConstantListFunc implements Func1 {
    private final List list;

    private ConstantListFunc(List list) {
        this.list = list;
    }

    public static Func1 of(List list) {
        return new ConstantListFunc(list);
    }

    @Override
    public Object call(Object saveResultList) {
        return list;
    }
}
