/*
 * RxJava Action1 that casts each emitted value to HubSettings and passes it, with the captured
 * LoginFragment, to LoginFragment.showSkip; any other type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class LoginHubSettingsHandler implements Action1 {

    private final LoginFragment fragment;

    private LoginHubSettingsHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(LoginFragment fragment) {
        return new LoginHubSettingsHandler(fragment);
    }

    @Override
    public void call(Object value) {
        LoginFragment.showSkip(fragment, (HubSettings) value);
    }
}
