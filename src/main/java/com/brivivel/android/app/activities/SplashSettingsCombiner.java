/*
 * Shared stateless Func4, the shape RxJava's four-source zip and combineLatest take, that casts
 * its four inputs and returns SplashActivity.combineSettings.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.AppInfo;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func4;

final class SplashSettingsCombiner implements Func4 {
    private static final SplashSettingsCombiner INSTANCE = new SplashSettingsCombiner();

    private SplashSettingsCombiner() {
    }

    public static Func4 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object settings, Object stageConfig, Object hubSettings, Object accessException) {
        // Argument order matters: settings, stage config, hub settings, then the Boolean; a source
        // wired in another order throws ClassCastException here, while a null Boolean passes the
        // cast.
        return SplashActivity.combineSettings((AppInfo.Settings) settings, (AppStageConfig) stageConfig, (HubSettings) hubSettings, (Boolean) accessException);
    }
}
