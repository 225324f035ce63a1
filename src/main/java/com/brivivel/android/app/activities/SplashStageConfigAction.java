/*
 * Shared stateless Action1 that passes each emitted AppStageConfig to the static
 * SplashActivity.onStageConfig; getInstance always returns the one eager INSTANCE.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class SplashStageConfigAction implements Action1 {
    private static final SplashStageConfigAction INSTANCE = new SplashStageConfigAction();

    private SplashStageConfigAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object config) {
        SplashActivity.onStageConfig((AppStageConfig) config);
    }
}
