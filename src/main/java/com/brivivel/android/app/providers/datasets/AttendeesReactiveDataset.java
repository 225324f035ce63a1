/*
 * Gives the hub's attendees from a copy kept as JSON in preferences and from a fresh backend
 * fetch, which rewrites the copy each time it succeeds. Each subscription picks between the kept
 * copy and the backend alone, and a failed fetch never reaches subscribers as an error.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * The attendees of the social hub, fetched from the backend and kept in preferences for when it
 * can't be reached.
 */
@AppStageScope
public class AttendeesReactiveDataset {

    private static final String PREF_ATTENDEES = "attendees";

    private final SocialProvider mSocialProvider;
    private final SharedPreferences mPreferences;
    private final ObjectMapper mMapper;

    public AttendeesReactiveDataset(SocialProvider socialProvider, SharedPreferences preferences, ObjectMapper mapper) {
        mSocialProvider = socialProvider;
        mPreferences = preferences;
        mMapper = mapper;
    }

    /**
     * The kept attendees at once, then the backend's when it answers; with none kept, the backend's
     * alone, or none when it can't be asked.
     */
    public Observable<List<Attendee>> getUpdates() {
        // Cold until subscribed, so building it here sends nothing; the copy is written only when
        // a fetch emits.
        final Observable<List<Attendee>> fromBackend = mSocialProvider.attendees()
                .doOnNext(attendees -> mPreferences.edit()
                        .putString(PREF_ATTENDEES, mMapper.valueToTree(attendees).toString()).apply());
        // defer reads the kept copy at each subscription, so a later subscriber sees what an
        // earlier fetch saved.
        return Observable.defer(() -> {
            final List<Attendee> kept = kept();
            // A kept empty list counts as nothing kept. With nothing kept, a failed fetch gives
            // one empty list; with a kept list, it just ends the stream after that list.
            return kept.isEmpty() ? fromBackend.onErrorReturn(error -> Collections.emptyList())
                    : Observable.just(kept).concatWith(fromBackend.onErrorResumeNext(Observable.empty()));
        });
    }

    private List<Attendee> kept() {
        final String saved = mPreferences.getString(PREF_ATTENDEES, null);
        try {
            // A copy that no longer parses is treated as nothing kept.
            return saved == null ? Collections.emptyList() : Arrays.asList(mMapper.readValue(saved, Attendee[].class));
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }
}
