package com.brivivel.android.app.activities;

import rx.functions.Func1;

/**
 * Shared stateless mapper that replaces a Throwable with the result of SplashActivity.noProfile.
 */
final class SplashFailureMapper implements Func1 {
    private static final SplashFailureMapper INSTANCE = new SplashFailureMapper();

    private SplashFailureMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return SplashActivity.noProfile((Throwable) throwable);
    }
}
