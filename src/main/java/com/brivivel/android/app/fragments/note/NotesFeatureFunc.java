/*
 * Func1 that captures a Feature, not a fragment, and passes it with each emitted List to the
 * static NotesFragment.namedNotes, returning that helper's result.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

import rx.functions.Func1;

final class NotesFeatureFunc implements Func1 {
    /**
     * Fixed at creation, so every list this instance sees is paired with the same Feature.
     */
    private final Feature feature;

    private NotesFeatureFunc(Feature feature) {
        this.feature = feature;
    }

    public static Func1 create(Feature feature) {
        return new NotesFeatureFunc(feature);
    }

    @Override
    public Object call(Object p) {
        return NotesFragment.namedNotes(feature, (List) p);
    }
}
