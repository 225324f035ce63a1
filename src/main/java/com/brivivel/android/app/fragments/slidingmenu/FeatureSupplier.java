package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.features.base.Feature;

final class FeatureSupplier implements rx.functions.Func0 {

    private final Feature feature;

    private FeatureSupplier(Feature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func0 create(Feature feature) {
        return new FeatureSupplier(feature);
    }

    @Override
    public Object call() {
        // The feature value is read on each call, not at creation; nothing is cached in this
        // supplier.
        return LeftMenuFragment.getFeatureValue(feature);
    }
}
