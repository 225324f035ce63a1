/*
 * RxJava Func1 that casts each emitted value to String and maps it through
 * ChangeEmailFragment.changeEmail, together with the captured fragment; any other type throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Func1;

final class ChangeEmailMapper implements Func1 {

    private final ChangeEmailFragment fragment;

    private ChangeEmailMapper(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ChangeEmailFragment fragment) {
        return new ChangeEmailMapper(fragment);
    }

    @Override
    public Object call(Object value) {
        return ChangeEmailFragment.changeEmail(fragment, (String) value);
    }
}
