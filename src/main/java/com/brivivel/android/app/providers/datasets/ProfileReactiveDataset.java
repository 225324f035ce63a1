/*
 * Stores the signed-in profile as JSON in preferences and broadcasts changes. save writes the
 * preference and pushes the profile into a subject. getUpdates reads the kept value on subscribe
 * and then follows that subject. Throughout, a null profile stands for nobody signed in.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The signed-in user's profile, kept in preferences.
 */
@AppStageScope
public class ProfileReactiveDataset {

    private static final String PREF_PROFILE = "profile";

    private final SharedPreferences mPreferences;
    private final ObjectMapper mMapper;
    /**
     * A subscriber only gets the profiles saved after it reaches this subject in the concat;
     * earlier saves are not replayed.
     */
    private final PublishSubject<Profile> mSaved = PublishSubject.create();

    public ProfileReactiveDataset(SharedPreferences preferences, ObjectMapper mapper) {
        mPreferences = preferences;
        mMapper = mapper;
    }

    /** Emits the kept profile, or nothing when no user has signed in. */
    public Observable<Profile> getCached() {
        // defer reads preferences anew for each subscription, so a later subscriber sees the
        // latest saved value rather than the one at call time.
        return Observable.defer(() -> {
            final String saved = mPreferences.getString(PREF_PROFILE, null);
            try {
                return saved == null ? Observable.<Profile>empty()
                        : Observable.just(mMapper.readValue(saved, Profile.class));
            } catch (java.io.IOException e) {
                // An unreadable value is passed on as an error, whereas HubSettingsReactiveDataset
                // treats it as missing.
                return Observable.error(e);
            }
        });
    }

    /** Emits the kept profile, null when nobody has signed in, and then each one saved. */
    public Observable<Profile> getUpdates() {
        // defaultIfEmpty turns the no-user case into a null item, so the first item tells whether
        // someone is signed in.
        return getCached().defaultIfEmpty(null).concatWith(mSaved);
    }

    /** Keeps the profile; null forgets it. */
    public void save(Profile profile) {
        // Putting a null string removes the key, which getCached then reads as no user.
        mPreferences.edit()
                .putString(PREF_PROFILE, profile == null ? null : mMapper.valueToTree(profile).toString())
                .apply();
        mSaved.onNext(profile);
    }
}
