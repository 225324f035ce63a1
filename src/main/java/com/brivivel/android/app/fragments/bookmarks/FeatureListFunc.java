/*
 * For each BookmarkableFeature, asks the fragment's featureGroup for an Observable of one group,
 * passing the briefcase item list fixed at creation ahead of the feature. One instance reuses the
 * same list for every feature it receives.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

final class FeatureListFunc implements Func1<BookmarkableFeature, Observable<FeatureBriefcaseGroup>> {

    private final FavoritesNotesPagerFragment fragment;
    /**
     * Stored by reference, not copied, so later changes to the caller's list reach every later
     * call.
     */
    private final List<FeatureItemBriefcase> features;

    private FeatureListFunc(FavoritesNotesPagerFragment fragment, List<FeatureItemBriefcase> features) {
        this.fragment = fragment;
        this.features = features;
    }

    public static Func1<BookmarkableFeature, Observable<FeatureBriefcaseGroup>> create(
            FavoritesNotesPagerFragment fragment,
            List<FeatureItemBriefcase> features
    ) {
        return new FeatureListFunc(fragment, features);
    }

    @Override
    public Observable<FeatureBriefcaseGroup> call(BookmarkableFeature feature) {
        // The bound list goes first and the incoming feature second.
        return fragment.featureGroup(features, feature);
    }

}
