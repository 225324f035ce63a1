/*
 * Per-activity Action1 that hands each emitted Triple, with the SplashActivity bound at creation,
 * to the static SplashActivity.onSettingsLoaded.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.utils.Triple;

import rx.functions.Action1;

final class SplashTripleAction implements Action1 {
    private final SplashActivity activity;

    private SplashTripleAction(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static Action1 create(SplashActivity splashActivity) {
        return new SplashTripleAction(splashActivity);
    }

    @Override
    public void call(Object triple) {
        // Triple is cast raw, so its element types are not checked here.
        SplashActivity.onSettingsLoaded(this.activity, (Triple) triple);
    }
}
