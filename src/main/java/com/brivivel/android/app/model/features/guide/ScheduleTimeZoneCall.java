package com.brivivel.android.app.model.features.guide;

import org.a.a.r;

import rx.c.d_2;

final class ScheduleTimeZoneCall implements d_2 {
    private final ScheduleFeature feature;

    private ScheduleTimeZoneCall(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static d_2 create(ScheduleFeature feature) {
        return new ScheduleTimeZoneCall(feature);
    }

    @Override
    public Object call() {
        // A null settings throws here; the caller passes UTC as the fallback.
        return r.a(feature.settings.timeZone);
    }
}
