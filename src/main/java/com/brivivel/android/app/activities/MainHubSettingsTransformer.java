/*
 * Per-activity Func1 built through create; its activity reference is final, so each instance maps
 * for that one activity only.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

/**
 * Func1 that passes HubSettings through BaseMainActivity.sessionProfile, using the activity
 * bound at creation.
 */
final class MainHubSettingsTransformer implements Func1 {
    private final BaseMainActivity activity;

    private MainHubSettingsTransformer(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public static Func1 create(BaseMainActivity baseMainActivity) {
        return new MainHubSettingsTransformer(baseMainActivity);
    }

    @Override
    public Object call(Object hubSettings) {
        // The raw Func1 erases the stream's types, so this cast is needed; an item of another type
        // throws ClassCastException here.
        return BaseMainActivity.sessionProfile(this.activity, (HubSettings) hubSettings);
    }
}
