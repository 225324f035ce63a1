/*
 * Turns each emitted Day into the result of DayFragment.getDayFeature, called with the
 * ScheduleFeature captured at creation. Each instance stays bound to that one feature.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DayScheduleFeatureMapper implements Func1 {

    private final ScheduleFeature feature;

    private DayScheduleFeatureMapper(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static Func1 create(ScheduleFeature feature) {
        return new DayScheduleFeatureMapper(feature);
    }

    @Override
    public Object call(Object o) {
        // A value that is not a Day fails the cast with ClassCastException.
        return DayFragment.getDayFeature(feature, ((Day) o));
    }
}
