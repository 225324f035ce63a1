package com.brivivel.android.app.activities;

import rx.functions.Func1;

/**
 * Shared stateless mapper that replaces a Throwable with the result of
 * SplashActivity.noConfig.
 */
final class SplashThrowableMapper implements Func1 {
    private static final SplashThrowableMapper INSTANCE = new SplashThrowableMapper();

    private SplashThrowableMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return SplashActivity.noConfig((Throwable) throwable);
    }
}
