package com.brivivel.android.app.activities;

import rx.functions.Action1;

/**
 * Shared stateless action that passes each String value to SplashActivity.onDescribed.
 */
final class SplashStringAction implements Action1 {
    private static final SplashStringAction INSTANCE = new SplashStringAction();

    private SplashStringAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        SplashActivity.onDescribed((String) value);
    }
}
