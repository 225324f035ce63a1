package com.brivivel.android.app.activities;

import rx.functions.Func1;

/**
 * Shared stateless mapper that emits what SingleActivity.windowEnded returns for each Long.
 */
final class SingleLongMapper implements Func1 {
    private static final SingleLongMapper INSTANCE = new SingleLongMapper();

    private SingleLongMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        // A value that is not a Long throws ClassCastException.
        return SingleActivity.windowEnded((Long) value);
    }
}
