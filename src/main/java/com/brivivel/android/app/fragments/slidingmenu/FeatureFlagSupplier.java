/*
 * Supplies a value for one Feature on demand: each call() asks LeftMenuFragment.hasName about the
 * Feature captured at creation, so the check runs at call time rather than when the supplier is
 * built.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func0;

final class FeatureFlagSupplier implements Func0 {

    private final Feature feature;

    private FeatureFlagSupplier(Feature feature) {
        this.feature = feature;
    }

    public static Func0 create(Feature feature) {
        return new FeatureFlagSupplier(feature);
    }

    @Override
    public Object call() {
        return LeftMenuFragment.hasName(feature);
    }
}
