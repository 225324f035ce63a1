/*
 * Maps any Identifiable to its getId() string; since it holds no state, every caller shares a
 * single instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.data.Identifiable;

import rx.functions.Func1;

final class IdentifiableIdFunc implements Func1<Identifiable, String> {

    private static final IdentifiableIdFunc INSTANCE = new IdentifiableIdFunc();

    private IdentifiableIdFunc() {
        //no impl
    }

    public static Func1<Identifiable, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String call(Identifiable identifiable) {
        // A null argument throws a NullPointerException here.
        return identifiable.getId();
    }

}
