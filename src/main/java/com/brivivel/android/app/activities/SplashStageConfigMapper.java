/*
 * Has no fields, so one eager INSTANCE serves every caller of getInstance.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

/**
 * Shared stateless mapper that emits SplashActivity.notDenied's result for each
 * AppStageConfig.
 */
final class SplashStageConfigMapper implements Func1 {
    private static final SplashStageConfigMapper INSTANCE = new SplashStageConfigMapper();

    private SplashStageConfigMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object config) {
        // The raw Func1 forces this cast; any other element type throws ClassCastException.
        return SplashActivity.notDenied((AppStageConfig) config);
    }
}
