/*
 * Casts each item to Feature and returns AddTagFragment.isTaggable for it, sharing one stateless
 * instance; any non-Feature input throws ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func1;

final class AddTagFeatureFunc implements Func1 {
    private static final AddTagFeatureFunc INSTANCE = new AddTagFeatureFunc();

    private AddTagFeatureFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object __) {
        return AddTagFragment.isTaggable((Feature) __);
    }
}
