/*
 * Stateless, so the single eager INSTANCE is returned by every getInstance call and reused by each
 * subscription.
 */
package com.brivivel.android.app.activities;

import rx.functions.Action1;

/**
 * Shared stateless action that passes each Throwable to SplashActivity.onDescribeError.
 */
final class SplashErrorAction implements Action1 {
    private static final SplashErrorAction INSTANCE = new SplashErrorAction();

    private SplashErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable item fails this cast with ClassCastException.
        SplashActivity.onDescribeError((Throwable) throwable);
    }
}
