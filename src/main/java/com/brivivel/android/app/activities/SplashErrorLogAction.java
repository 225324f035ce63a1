/*
 * Shared stateless Action1 that passes each Throwable to the static SplashActivity.onErrorLog;
 * getInstance always returns the one eager INSTANCE.
 */
package com.brivivel.android.app.activities;

import rx.functions.Action1;

final class SplashErrorLogAction implements Action1 {
    private static final SplashErrorLogAction INSTANCE = new SplashErrorLogAction();

    private SplashErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        SplashActivity.onErrorLog((Throwable) throwable);
    }
}
