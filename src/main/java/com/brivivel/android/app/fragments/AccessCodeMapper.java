/*
 * Maps a string to whatever AccessCodeFragment.saveToken returns for the fragment captured in
 * create, as an RxJava Func1.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final class AccessCodeMapper implements Func1 {
    private final AccessCodeFragment fragment;

    private AccessCodeMapper(AccessCodeFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(AccessCodeFragment fragment) {
        return new AccessCodeMapper(fragment);
    }

    @Override
    public Object call(Object value) {
        // Input that is not a String throws ClassCastException here, while null passes the cast
        // unchanged.
        return AccessCodeFragment.saveToken(fragment, (String) value);
    }
}
