/*
 * RxJava Action1 that casts each emitted value to HubSettings and passes it, with the captured
 * SignupFragment, to SignupFragment.showSkip; any other type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class SignupHubSettingsHandler implements Action1 {

    private final SignupFragment fragment;

    private SignupHubSettingsHandler(SignupFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SignupFragment fragment) {
        return new SignupHubSettingsHandler(fragment);
    }

    @Override
    public void call(Object value) {
        SignupFragment.showSkip(fragment, (HubSettings) value);
    }
}
