package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class LoginHubSettingsHandler implements rx.functions.Action1 {

    private final LoginFragment fragment;

    private LoginHubSettingsHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(LoginFragment fragment) {
        return new LoginHubSettingsHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // Casts to HubSettings before forwarding; a wrong type throws ClassCastException here, not
        // in the fragment.
        LoginFragment.showSkip(fragment, (HubSettings) value);
    }
}
