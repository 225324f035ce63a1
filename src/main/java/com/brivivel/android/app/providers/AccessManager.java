package com.brivivel.android.app.providers;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;

/**
 * Keeps the access token that the backend gave for an accepted access code.
 */
@AppStageScope
public class AccessManager {

    private static final String PREF_ACCESS_TOKEN = "access_token";

    private final SharedPreferences mPreferences;

    public AccessManager(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public String getSavedAccessToken() {
        return mPreferences.getString(PREF_ACCESS_TOKEN, null);
    }

    public void saveAccessToken(String token) {
        mPreferences.edit().putString(PREF_ACCESS_TOKEN, token).apply();
    }
}
