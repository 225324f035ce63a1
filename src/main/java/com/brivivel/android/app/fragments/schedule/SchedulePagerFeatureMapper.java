/*
 * Maps each ScheduleFeature through the static SchedulePagerFragment.getPagerFeature. Nothing is
 * captured, so instance() returns one object that every subscriber can share.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import rx.functions.Func1;

final class SchedulePagerFeatureMapper implements Func1 {

    private static final SchedulePagerFeatureMapper INSTANCE = new SchedulePagerFeatureMapper();

    private SchedulePagerFeatureMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SchedulePagerFragment.getPagerFeature(((ScheduleFeature) o));
    }
}
