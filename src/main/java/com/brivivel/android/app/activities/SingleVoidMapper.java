package com.brivivel.android.app.activities;

import rx.functions.Func1;

/**
 * Shared stateless mapper that emits whatever SingleActivity.pressWindow returns for a Void
 * value.
 */
final class SingleVoidMapper implements Func1 {
    private static final SingleVoidMapper INSTANCE = new SingleVoidMapper();

    private SingleVoidMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        // A Void value can only be null, and casting null succeeds.
        return SingleActivity.pressWindow((Void) value);
    }
}
