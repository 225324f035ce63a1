package com.brivivel.android.app.model.features.guide;

import rx.c.d_2;

final class MultiTrackCall implements d_2 {

    private final ScheduleFeature feature;

    private MultiTrackCall(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static d_2 create(ScheduleFeature feature) {
        return new MultiTrackCall(feature);
    }

    @Override
    public Object call() {
        // multiTrack is autoboxed; a null settings throws, and the caller supplies false instead.
        return feature.settings.multiTrack;
    }
}
