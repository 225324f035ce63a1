package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func1;

/**
 * Maps an index to another Integer. The feature and bookmarkable fixed at creation are passed to
 * groupOf ahead of the index.
 */
final class FeatureIndexFunc implements Func1<Integer, FeatureBriefcaseGroup> {

    private final Feature feature;
    private final BookmarkableFeature bookmarkable;

    private FeatureIndexFunc(Feature feature, BookmarkableFeature bookmarkable) {
        this.feature = feature;
        this.bookmarkable = bookmarkable;
    }

    public static Func1<Integer, FeatureBriefcaseGroup> create(Feature feature, BookmarkableFeature bookmarkable) {
        return new FeatureIndexFunc(feature, bookmarkable);
    }

    @Override
    public FeatureBriefcaseGroup call(Integer index) {
        return FavoritesNotesPagerFragment.groupOf(feature, bookmarkable, index);
    }

}
