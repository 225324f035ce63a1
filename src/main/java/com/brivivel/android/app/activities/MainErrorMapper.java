package com.brivivel.android.app.activities;

import rx.functions.Func1;

/**
 * Shared stateless mapper that replaces a Throwable with the result of
 * BaseMainActivity.rpcErrorsOnly.
 */
final class MainErrorMapper implements Func1 {
    private static final MainErrorMapper INSTANCE = new MainErrorMapper();

    private MainErrorMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return BaseMainActivity.rpcErrorsOnly((Throwable) throwable);
    }
}
