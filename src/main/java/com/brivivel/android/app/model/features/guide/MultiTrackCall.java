/*
 * Defers reading settings.multiTrack so ScheduleFeature can run it through Utils.nullSafe with
 * false passed as the fallback.
 */
package com.brivivel.android.app.model.features.guide;

import rx.functions.Func0;

final class MultiTrackCall implements Func0 {

    private final ScheduleFeature feature;

    private MultiTrackCall(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static Func0 create(ScheduleFeature feature) {
        return new MultiTrackCall(feature);
    }

    @Override
    public Object call() {
        return feature.settings.multiTrack;
    }
}
