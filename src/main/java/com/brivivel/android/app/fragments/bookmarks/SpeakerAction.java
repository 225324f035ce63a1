/*
 * Binds a FavoritesFragment and a Feature at creation. For each Speaker it receives, it calls
 * onSpeaker with that fixed feature first and the speaker second.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Action1;

final class SpeakerAction implements Action1<Speaker> {

    private final FavoritesFragment fragment;
    /**
     * Every call uses the same feature, so a different feature needs a new create call.
     */
    private final Feature feature;

    private SpeakerAction(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    public static Action1<Speaker> create(FavoritesFragment fragment, Feature feature) {
        return new SpeakerAction(fragment, feature);
    }

    @Override
    public void call(Speaker speaker) {
        fragment.onSpeaker(feature, speaker);
    }

}
