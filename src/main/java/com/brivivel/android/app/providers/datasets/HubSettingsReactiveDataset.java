/*
 * Keeps the hub settings in preferences as JSON. update fetches them from the social provider and
 * writes each answer, and getUpdates first emits what is kept and then the fetched answer. get
 * reads the kept copy or falls back to defaults. The write in update and the read in kept share
 * one key and one mapper, so both must agree on the JSON form.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The hub settings, fetched from the backend and kept in preferences for when it can't be reached.
 */
@AppStageScope
public class HubSettingsReactiveDataset {

    /**
     * Preference key under which the settings' JSON is stored.
     */
    private static final String PREF_HUB_SETTINGS = "hub_settings";

    private final SocialProvider mSocialProvider;
    private final SharedPreferences mPreferences;
    private final ObjectMapper mMapper;

    public HubSettingsReactiveDataset(SocialProvider socialProvider, SharedPreferences preferences,
                                      ObjectMapper mapper) {
        mSocialProvider = socialProvider;
        mPreferences = preferences;
        mMapper = mapper;
    }

    /**
     * Fetches the settings and keeps them; when that fails, emits the kept ones, or null when
     * there are none.
     */
    public Observable<HubSettings> update() {
        // apply writes to disk in the background, but SharedPreferences updates its in-memory
        // values at once, so a later kept() in the same process sees the new settings.
        return mSocialProvider.hubSettings()
                .doOnNext(settings -> mPreferences.edit()
                        .putString(PREF_HUB_SETTINGS, mMapper.valueToTree(settings).toString()).apply())
                .onErrorReturn(error -> kept());
    }

    /** The kept settings at once, then the backend's when it answers. */
    public Observable<HubSettings> getUpdates() {
        // get() runs when getUpdates is called, not when it is subscribed. The filter drops the
        // null that update emits when the fetch fails and nothing is kept, so subscribers here
        // never get null.
        return Observable.just(get()).concatWith(update().filter(RxUtils.notNull));
    }

    /** The kept settings, or the defaults when none are kept yet. */
    public HubSettings get() {
        final HubSettings kept = kept();
        return kept == null ? new HubSettings() : kept;
    }

    private HubSettings kept() {
        final String saved = mPreferences.getString(PREF_HUB_SETTINGS, null);
        try {
            // A missing or unreadable value gives null, and each caller picks the fallback: get()
            // uses defaults and update() emits the null.
            return saved == null ? null : mMapper.readValue(saved, HubSettings.class);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
