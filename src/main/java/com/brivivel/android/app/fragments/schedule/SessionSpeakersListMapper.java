/*
 * Maps each List through SessionFragment.speakersWithFeature, together with the SpeakersFeature
 * captured at creation. The element type of the list is not checked here and is left to that
 * method.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;

import java.util.List;

import rx.functions.Func1;

final class SessionSpeakersListMapper implements Func1 {
    private final SpeakersFeature feature;

    private SessionSpeakersListMapper(SpeakersFeature feature) {
        this.feature = feature;
    }

    public static Func1 create(SpeakersFeature feature) {
        return new SessionSpeakersListMapper(feature);
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.speakersWithFeature(feature, ((List) o));
    }
}
