/*
 * Action1 run for each emitted Profile that forwards it to the static
 * SplashActivity.onProfileLoaded, along with the HubSettings, access-denied flag and
 * AppStageConfig fixed at creation. The boolean is copied and the two objects are held by
 * reference, so replacing them elsewhere does not reach an action already built.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class SplashProfileAction implements Action1 {
    private final SplashActivity activity;
    private final HubSettings hubSettings;
    /**
     * Primitive copy taken when create runs; later changes to the source value are not seen here.
     */
    private final boolean accessDenied;
    private final AppStageConfig appStageConfig;

    private SplashProfileAction(SplashActivity splashActivity, HubSettings hubSettings, boolean accessDenied, AppStageConfig appStageConfig) {
        this.activity = splashActivity;
        this.hubSettings = hubSettings;
        this.accessDenied = accessDenied;
        this.appStageConfig = appStageConfig;
    }

    public static Action1 create(SplashActivity splashActivity, HubSettings hubSettings, boolean accessDenied, AppStageConfig appStageConfig) {
        return new SplashProfileAction(splashActivity, hubSettings, accessDenied, appStageConfig);
    }

    @Override
    public void call(Object profile) {
        // The Profile is cast from the raw item and passed last, after the three values captured
        // at creation.
        SplashActivity.onProfileLoaded(this.activity, this.hubSettings, this.accessDenied, this.appStageConfig, (Profile) profile);
    }
}
