/*
 * Defers a speaker's image lookup: create stores the Speaker, and call returns the static
 * Speaker.photoUrl result for it, typed only as Object.
 */
package com.brivivel.android.app.model.features.items;

import rx.functions.Func0;

final class SpeakerLogoUrlFunc implements Func0 {

    private final Speaker speaker;

    private SpeakerLogoUrlFunc(Speaker speaker) {
        this.speaker = speaker;
    }

    public static Func0 create(Speaker speaker) {
        return new SpeakerLogoUrlFunc(speaker);
    }

    @Override
    public Object call() {
        return Speaker.photoUrl(speaker);
    }
}
