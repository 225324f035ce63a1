/*
 * Casts each input to HasTaggableItems and returns the result of getFeatureItems on the
 * NotesFragment given at creation, so each function instance stays bound to that one fragment.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;

import rx.functions.Func1;

final class FeatureItemsFunc implements Func1 {
    private final NotesFragment fragment;

    private FeatureItemsFunc(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NotesFragment fragment) {
        return new FeatureItemsFunc(fragment);
    }

    @Override
    public Object call(Object arg) {
        return fragment.getFeatureItems((HasTaggableItems) arg);
    }
}
