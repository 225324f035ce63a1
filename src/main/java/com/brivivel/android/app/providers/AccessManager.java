/*
 * Stores the access token and the set of unlocked events in SharedPreferences; reads give null or
 * an empty set when nothing is stored.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the access token that the backend gave for an accepted access code.
 */
@AppStageScope
public class AccessManager {

    private static final String PREF_ACCESS_TOKEN = "access_token";
    private static final String PREF_UNLOCKED_EVENTS = "unlocked_events";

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

    /** True once an event code has opened the protected event. */
    public boolean isEventUnlocked(String event) {
        return mPreferences.getStringSet(PREF_UNLOCKED_EVENTS, Collections.<String>emptySet()).contains(event);
    }

    public void unlockEvent(String event) {
        // The set that getStringSet returns must not be changed in place, so a copy gets the new
        // event and is then written back as a new set.
        final Set<String> events = new HashSet<>(
                mPreferences.getStringSet(PREF_UNLOCKED_EVENTS, Collections.<String>emptySet()));
        // Unlocking an event already in the set leaves it as it is.
        events.add(event);
        mPreferences.edit().putStringSet(PREF_UNLOCKED_EVENTS, events).apply();
    }
}
