/*
 * Defers building the schedule's ZoneId from settings.timeZone. ZoneId.of throws for ids it does
 * not know, and a null settings throws too, which leaves recovery to the caller.
 */
package com.brivivel.android.app.model.features.guide;

import org.threeten.bp.ZoneId;

import rx.functions.Func0;

final class ScheduleTimeZoneCall implements Func0 {
    private final ScheduleFeature feature;

    private ScheduleTimeZoneCall(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static Func0 create(ScheduleFeature feature) {
        return new ScheduleTimeZoneCall(feature);
    }

    @Override
    public Object call() {
        return ZoneId.of(feature.settings.timeZone);
    }
}
