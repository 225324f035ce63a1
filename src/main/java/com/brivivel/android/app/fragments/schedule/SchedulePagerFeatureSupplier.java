/*
 * A Func0 that returns SchedulePagerFragment.getFeature applied to the ScheduleFeature fixed at
 * creation. The work runs each time call is invoked, not at create, so repeated calls repeat it.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import rx.functions.Func0;

final class SchedulePagerFeatureSupplier implements Func0 {

    private final ScheduleFeature feature;

    private SchedulePagerFeatureSupplier(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static Func0 create(ScheduleFeature feature) {
        return new SchedulePagerFeatureSupplier(feature);
    }

    @Override
    public Object call() {
        return SchedulePagerFragment.getFeature(feature);
    }
}
