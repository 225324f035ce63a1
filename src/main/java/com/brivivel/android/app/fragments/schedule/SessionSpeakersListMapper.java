package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;

import java.util.List;

/**
 * Maps a whole List at once with the captured SpeakersFeature. Element types are not checked here.
 */
final class SessionSpeakersListMapper implements rx.functions.Func1 {
    private final SpeakersFeature feature;

    private SessionSpeakersListMapper(SpeakersFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func1 create(SpeakersFeature feature) {
        return new SessionSpeakersListMapper(feature);
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.mapSpeakers(feature, ((List) o));
    }
}
