package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.Observable;

import rx.functions.Func1;

final class NotesFeatureGroupFunc implements Func1 {
    private final Observable function;

    private NotesFeatureGroupFunc(Observable function) {
        this.function = function;
    }

    public static Func1 create(Observable function) {
        return new NotesFeatureGroupFunc(function);
    }

    @Override
    public Object call(Object p) {
        // Passes the captured Observable unchanged with each group; values that are not
        // FeatureBriefcaseGroup throw ClassCastException.
        return NotesFragment.featuresOfGroup(function, (FeatureBriefcaseGroup) p);
    }
}
