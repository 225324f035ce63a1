/*
 * A new instance is made per activity through create, unlike the shared single-instance mappers,
 * because it must carry that activity into the static mapping method.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

/**
 * Func1 that maps HubSettings through BaseMainActivity.needsSessionCheck, using the activity bound at
 * creation.
 */
final class MainHubSettingsMapper implements Func1 {
    private final BaseMainActivity activity;

    private MainHubSettingsMapper(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public static Func1 create(BaseMainActivity baseMainActivity) {
        return new MainHubSettingsMapper(baseMainActivity);
    }

    @Override
    public Object call(Object hubSettings) {
        // The cast throws ClassCastException if the stream emits anything but HubSettings; a null
        // item passes through the cast.
        return BaseMainActivity.needsSessionCheck(this.activity, (HubSettings) hubSettings);
    }
}
