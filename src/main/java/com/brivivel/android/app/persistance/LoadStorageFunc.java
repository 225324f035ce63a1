/*
 * Maps any incoming value, such as a preference change signal, to a fresh storage load and
 * discards the value itself.
 */
package com.brivivel.android.app.persistance;

import rx.functions.Func1;

final class LoadStorageFunc implements Func1 {
    private final BriefcaseHelper helper;

    private LoadStorageFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func1 of(BriefcaseHelper helper) {
        return new  LoadStorageFunc(helper);
    }

    @Override
    public Object call(Object update) {
        return helper.loadFromStorage();
    }
}
