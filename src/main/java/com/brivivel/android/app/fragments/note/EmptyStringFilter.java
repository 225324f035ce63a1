/*
 * Shared stateless function that returns true when its String argument is null or has zero length,
 * and false otherwise; non-String input throws ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import android.text.TextUtils;

import rx.functions.Func1;

final class EmptyStringFilter implements Func1 {
    private static final EmptyStringFilter INSTANCE = new EmptyStringFilter();

    private EmptyStringFilter() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object __) {
        return TextUtils.isEmpty((CharSequence) ((String) __));
    }
}
