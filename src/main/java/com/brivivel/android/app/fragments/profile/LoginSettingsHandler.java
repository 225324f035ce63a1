/*
 * RxJava Action1 that holds one LoginFragment and passes each emitted value to the fragment's
 * static onSettingsUpdated after a cast to HubSettings, so a value of another type fails with
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class LoginSettingsHandler implements Action1 {

    private final LoginFragment fragment;

    private LoginSettingsHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(LoginFragment fragment) {
        return new LoginSettingsHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // Same cast as LoginHubSettingsHandler, but routes to a different fragment method,
        // onSettingsUpdated.
        LoginFragment.onSettingsUpdated(fragment, (HubSettings) value);
    }
}
