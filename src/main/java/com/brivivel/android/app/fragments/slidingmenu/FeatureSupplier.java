/*
 * Func0 that defers LeftMenuFragment.getFeatureValue for the Feature captured at creation, so the
 * value is read again on every call() rather than once when the supplier is made.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func0;

final class FeatureSupplier implements Func0 {

    private final Feature feature;

    private FeatureSupplier(Feature feature) {
        this.feature = feature;
    }

    public static Func0 create(Feature feature) {
        return new FeatureSupplier(feature);
    }

    @Override
    public Object call() {
        return LeftMenuFragment.getFeatureValue(feature);
    }
}
