package com.brivivel.android.app.activities;

import rx.functions.Func1;

/**
 * Shared stateless mapper that replaces a Throwable with the result of SplashActivity.accessDeniedOf.
 */
final class SplashErrorMapper implements Func1 {
    private static final SplashErrorMapper INSTANCE = new SplashErrorMapper();

    private SplashErrorMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return SplashActivity.accessDeniedOf((Throwable) throwable);
    }
}
