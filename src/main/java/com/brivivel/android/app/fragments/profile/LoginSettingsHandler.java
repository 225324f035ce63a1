package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class LoginSettingsHandler implements rx.functions.Action1 {

    private final LoginFragment fragment;

    private LoginSettingsHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(LoginFragment fragment) {
        return new LoginSettingsHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // Same cast as LoginHubSettingsHandler, but routes to a different fragment method,
        // onSettingsUpdated.
        LoginFragment.onSettingsUpdated(fragment, (HubSettings) value);
    }
}
