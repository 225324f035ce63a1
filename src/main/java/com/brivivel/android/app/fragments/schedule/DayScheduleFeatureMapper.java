package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;

/**
 * Applies one ScheduleFeature, captured at creation, to every emitted Day through
 * DayFragment.getDayFeature.
 */
final class DayScheduleFeatureMapper implements rx.functions.Func1 {

    private final ScheduleFeature feature;

    private DayScheduleFeatureMapper(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func1 create(ScheduleFeature feature) {
        return new DayScheduleFeatureMapper(feature);
    }

    @Override
    public Object call(Object o) {
        return DayFragment.getDayFeature(feature, ((Day) o));
    }
}
