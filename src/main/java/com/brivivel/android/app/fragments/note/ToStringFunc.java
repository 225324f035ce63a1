/*
 * Stateless Func1 singleton turning any CharSequence into a String via toString(); a null input
 * throws NullPointerException.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Func1;

final class ToStringFunc implements Func1 {
    private static final ToStringFunc INSTANCE = new ToStringFunc();

    private ToStringFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p) {
        return ((CharSequence)  p).toString();
    }
}
